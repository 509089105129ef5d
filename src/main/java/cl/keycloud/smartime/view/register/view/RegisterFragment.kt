/*
 * Hosts a two-page registration flow in a CustomViewPager, with the user page first and the photo
 * page second. Dagger injects three view models in onAttach. onViewCreated then builds the
 * adapter, reuses or creates both pages, registers the view models with this fragment and observes
 * the user view model's state. When that state reports SHOW_NEXT, the entered names are copied
 * into the photo view model and the pager moves to the photo page. Activity and permission results
 * that arrive here are passed on to both pages.
 */
package cl.keycloud.smartime.view.register.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import cl.keycloud.smartime.R
import cl.keycloud.smartime.common.kotlinextensions.observe
import cl.keycloud.smartime.common.view.BindingFragment
import cl.keycloud.smartime.databinding.RegisterBinding
import cl.keycloud.smartime.view.register.adapter.RegisterPageAdapter
import cl.keycloud.smartime.view.register.customview.CustomViewPager
import cl.keycloud.smartime.view.register.view.photo.RegisterPhotoFragment
import cl.keycloud.smartime.view.register.view.user.RegisterUserFragment
import cl.keycloud.smartime.view.register.viewmodel.RegisterViewModel
import cl.keycloud.smartime.view.register.viewmodel.photo.RegisterPhotoViewModel
import cl.keycloud.smartime.view.register.viewmodel.user.RegisterUserViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class RegisterFragment : BindingFragment<RegisterBinding>() {

    @Inject
    lateinit var registerViewModel: RegisterViewModel

    @Inject
    lateinit var registerPhotoViewModel: RegisterPhotoViewModel

    @Inject
    lateinit var registerUserViewModel: RegisterUserViewModel

    private lateinit var registerUserFragment: RegisterUserFragment
    private lateinit var registerPhotoFragment: RegisterPhotoFragment
    private lateinit var pageAdapter: RegisterPageAdapter

    @LayoutRes
    override fun getResourceId(): Int = R.layout.fragment_register

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is built for each view, and it uses the child fragment manager, so the
        // pages follow this fragment's lifecycle.
        pageAdapter = RegisterPageAdapter(childFragmentManager)
        requireView().findViewById<CustomViewPager>(R.id.vpContainer).adapter = pageAdapter

        // The pager reuses the pages the child fragment manager restored, so these fields take them,
        // or new ones, for result forwarding.
        registerUserFragment = childFragmentManager.fragments.filterIsInstance<RegisterUserFragment>().firstOrNull() ?: RegisterUserFragment.newInstance()
        registerPhotoFragment = childFragmentManager.fragments.filterIsInstance<RegisterPhotoFragment>().firstOrNull() ?: RegisterPhotoFragment.newInstance()

        // This must run after both page fields are set, because it adds them to the adapter.
        setupRegisterFragments()

        // The factory ignores modelClass and returns the injected instance, so the provider keeps
        // that object in this fragment's ViewModelStore; the two blocks below do the same for the
        // other view models.
        ViewModelProviders.of(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <U : ViewModel> create(modelClass: Class<U>): U {
                    return registerViewModel as U
                }
            }
        ).get(RegisterViewModel::class.java)

        ViewModelProviders.of(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <U : ViewModel> create(modelClass: Class<U>): U {
                    return registerPhotoViewModel as U
                }
            }
        ).get(RegisterPhotoViewModel::class.java)

        ViewModelProviders.of(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <U : ViewModel> create(modelClass: Class<U>): U {
                    return registerUserViewModel as U
                }
            }
        ).get(RegisterUserViewModel::class.java)

        // Only the user view model's state drives navigation; the photo view model is never
        // observed here.
        observe(registerUserViewModel.state, this::onStateChange)
    }

    private fun onStateChange(state: RegisterUserViewModel.State) {
        // Any state other than SHOW_NEXT is ignored.
        when (state) {
            RegisterUserViewModel.State.SHOW_NEXT -> {
                // The names are copied before the page switch so the photo view model holds them
                // when page 1 appears; either value may be null if it was never set.
                registerPhotoViewModel.name = registerUserViewModel.name.value
                registerPhotoViewModel.lastName = registerUserViewModel.lastName.value
                // Index 1 is the photo page because setupRegisterFragments adds the user page
                // first. This works even while swiping is disabled.
                requireView().findViewById<CustomViewPager>(R.id.vpContainer)
                    .setCurrentItem(1, true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both pages receive every result without filtering by requestCode, the user page first.
        registerUserFragment.onActivityResult(requestCode, resultCode, data)
        registerPhotoFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded to both pages in the same way as activity results.
        registerUserFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        registerPhotoFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun setupRegisterFragments() {
        // Clearing first keeps exactly two pages if this runs again. The add order fixes positions
        // 0 and 1, and notifyDataSetChanged makes the pager read the new count.
        pageAdapter.clear()
        pageAdapter.add(registerUserFragment)
        pageAdapter.add(registerPhotoFragment)
        pageAdapter.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the view model fields are set before later
        // callbacks, such as onViewCreated, read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object {
        @JvmStatic
        fun newInstance() = RegisterFragment()
    }
}
