/*
 * Runs the user-registration screen. Dagger injects a RegisterUserViewModel before the fragment
 * attaches. Once the view exists, the fragment registers that same instance with the fragment's
 * ViewModel store, observes its state and gives it to the data binding.
 */
package cl.keycloud.smartime.view.register.view.user

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import cl.keycloud.smartime.R
import cl.keycloud.smartime.common.kotlinextensions.observe
import cl.keycloud.smartime.common.view.BindingFragment
import cl.keycloud.smartime.databinding.RegisterUserBinding
import cl.keycloud.smartime.view.register.viewmodel.user.RegisterUserViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class RegisterUserFragment : BindingFragment<RegisterUserBinding>() {

    @Inject
    lateinit var registerUserViewModel: RegisterUserViewModel

    companion object {

        @JvmStatic
        fun newInstance(): RegisterUserFragment {

            return RegisterUserFragment()
        }
    }

    override fun onAttach(context: Context) {

        // Injection has to come before super.onAttach, so registerUserViewModel is set before any
        // lifecycle code reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // If the store holds no RegisterUserViewModel yet, the factory returns the injected
        // instance, so the store keeps it and clears it along with the fragment.
        ViewModelProviders.of(this, object: ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <U : ViewModel> create(modelClass: Class<U>): U {

                return registerUserViewModel as U
            }
        })[RegisterUserViewModel::class.java]

        observe(registerUserViewModel.state, ::onStateChange)
        // The layout's binding expressions read the view model through this variable.
        binding.registerUserViewModel = registerUserViewModel
    }

    private fun onStateChange(state: RegisterUserViewModel.State) {
    }

    @LayoutRes
    override fun getResourceId() = R.layout.fragment_register_user
}
