/*
 * Hosts the splash flow. On first creation it shows the splash layout and places a SplashFragment
 * in flContainer. It also serves the dispatching injector that the fragments in it use to inject
 * themselves.
 */
package cl.keycloud.smartime.view.splash.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import cl.keycloud.smartime.R

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class SplashActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate sets fragmentInjector before any restored fragment
        // attaches and asks this activity to inject it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // commitNow attaches the fragment synchronously. On recreation the restored fragment, splash
        // or login, stays.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, SplashFragment.newInstance())
            .commitNow()
    }

    /**
     * Fragments reach this through AndroidSupportInjection.inject, which SplashFragment calls in
     * onAttach.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector
}
