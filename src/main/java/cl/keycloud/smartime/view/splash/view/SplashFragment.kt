/*
 * Plays the animated logo, and when the animation ends it asks the view model to check the login
 * state. It observes the view model's state and turns each value into navigation. It can swap
 * itself for LoginFragment in the same container, start MainActivity and finish the splash
 * activity, or show the Play services error dialog. Injection in onAttach must come before
 * onViewCreated, which uses the injected view model.
 */
package cl.keycloud.smartime.view.splash.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import cl.keycloud.smartime.R
import cl.keycloud.smartime.common.kotlinextensions.observe
import cl.keycloud.smartime.view.login.view.LoginFragment
import cl.keycloud.smartime.view.main.view.MainActivity
import cl.keycloud.smartime.view.splash.viewmodel.SplashViewModel

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesUtil
import com.jaredrummler.android.widget.AnimatedSvgView

import dagger.android.support.AndroidSupportInjection

import kotlinx.android.synthetic.main.fragment_slpash.*

import javax.inject.Inject

class SplashFragment : Fragment() {

    companion object {
        fun newInstance() = SplashFragment()
    }

    @Inject
    lateinit var splashViewModel: SplashViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_slpash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory hands back the injected instance for any requested class, so this fragment's
        // ViewModelStore keeps that same object. The returned value is not used; splashViewModel
        // is referenced directly.
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>) = splashViewModel as T
        }).get(SplashViewModel::class.java)

        observe(this, splashViewModel.state) { onStateChanged(it) }

        // Check the login state once the splash animation reaches STATE_FINISHED
        animatedSplash?.setOnStateChangeListener { state ->
            if (state == AnimatedSvgView.STATE_FINISHED) {
                splashViewModel.checkLoginState()
            }
        }

        // The start is posted to run 100 ms later, after the state listener above is set, so
        // reaching STATE_FINISHED always reaches checkLoginState.
        animatedSplash?.postDelayed(
            {
                animatedSplash?.start()
            },
            100
        )

        // Setting version
        version.text = "Versión 79"
    }

    private fun onStateChanged(state: SplashViewModel.State) {
        when (state) {
            SplashViewModel.State.SHOW_LOGIN -> showLogin()
            SplashViewModel.State.SHOW_MAIN -> showMainView()
            SplashViewModel.State.SHOW_UPDATE_PLAY_SERVICE -> showUpdatePlayService()
        }
    }

    /**
     * Reads the current Play services status code and shows the matching error dialog, with
     * request code 0.
     */
    private fun showUpdatePlayService() {
        val errCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity)
        GoogleApiAvailability.getInstance().getErrorDialog(activity, errCode, 0).show()
    }

    /**
     * The fade is applied right after startActivity. Finishing removes the splash activity, so
     * Back does not return to it.
     */
    private fun showMainView() {
        startActivity(MainActivity.newIntent(context))
        activity?.apply {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }
    }

    /**
     * Replaces this fragment in the activity's container. On API 21 and above the logo is shared
     * under the name "logo", and animatedSplash must be non-null at that point.
     */
    private fun showLogin() {
        activity?.apply {
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.fade_in_large, R.anim.fade_out_large).also {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        it.addSharedElement(this@SplashFragment.animatedSplash!!, "logo")
                    }
                }
                .replace(R.id.flContainer, LoginFragment.newInstance())
                .commit()
        }
    }

    /**
     * Injection precedes super.onAttach, so splashViewModel is set before onViewCreated reads it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

}
