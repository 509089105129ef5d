/*
 * Shows the login screen and turns the view model's state stream into screen actions. The view
 * model is injected in onAttach, swapped in onViewCreated for the instance kept by the ViewModel
 * store, observed, and bound to the layout. Loading states show or hide a loading dialog, while
 * the two navigation states start the main or the registration activity and finish the host.
 */
package cl.keycloud.smartime.view.login.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.transition.TransitionInflater

import cl.keycloud.smartime.R
import cl.keycloud.smartime.common.kotlinextensions.observe
import cl.keycloud.smartime.common.view.BindingFragment
import cl.keycloud.smartime.common.view.loading.LoadingController
import cl.keycloud.smartime.databinding.LoginBinding
import cl.keycloud.smartime.view.login.viewmodel.LoginViewModel
import cl.keycloud.smartime.view.login.viewmodel.LoginViewModel.LoginState
import cl.keycloud.smartime.view.login.viewmodel.LoginViewModel.State
import cl.keycloud.smartime.view.main.view.MainActivity
import cl.keycloud.smartime.view.register.view.RegisterActivity

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Controller that shows the login screen
 */
class LoginFragment : BindingFragment<LoginBinding>() {

    /**
     * Filled by injection in onAttach, and may be replaced in onViewCreated by the instance the
     * store already holds.
     */
    @Inject
    lateinit var loginViewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Set only on Lollipop and later; on older versions the fragment enters without the
            // shared element move.
            sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory returns the injected instance instead of building one. The unchecked cast is
        // therefore valid only for LoginViewModel requests. After a recreation the store keeps the
        // earlier instance, with its sign-in under way, and the field takes it.
        loginViewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                @Suppress("UNCHECKED_CAST")
                return this@LoginFragment.loginViewModel as U
            }
        }).get(LoginViewModel::class.java)

        observe(loginViewModel.state) {
            // A null state value throws here.
            onStateChanged(it!!)
        }
        // Bound after the store lookup so the layout uses the same instance that is being
        // observed.
        binding.viewModel = loginViewModel
    }

    private fun onStateChanged(loginState: LoginState) {
        // States other than these four are ignored.
        when (loginState.state) {
            State.SHOW_LOADING -> showLoadingView()
            State.HIDE_LOADING -> hideLoadingView()
            State.SHOW_MAIN_VIEW -> showMainView()
            State.ENROLL_USER -> showRegisterView()
            else -> {
            }
        }
    }

    private fun showMainView() {
        startActivity(MainActivity.newIntent(context))
        // The host is finished so back does not return to login, and the fade replaces the default
        // activity animation.
        activity?.apply {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }
    }

    private fun showRegisterView() {
        startActivity(RegisterActivity.newIntent(context))
        activity?.apply {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }
    }

    private fun showLoadingView() {
        LoadingController.showLoading(childFragmentManager)
    }

    private fun hideLoadingView() {
        LoadingController.dismissLoading()
    }

    @LayoutRes
    override fun getResourceId(): Int {
        return R.layout.fragment_login
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so loginViewModel is set before onCreate and
        // onViewCreated use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object {

        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }
}
