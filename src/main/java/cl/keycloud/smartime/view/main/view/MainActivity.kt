/*
 * Hosts the main screen: injected through dagger-android, it shows a new MainFragment in
 * flContainer and hands fragmentInjector to its fragments when they ask to be injected.
 */
package cl.keycloud.smartime.view.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import cl.keycloud.smartime.R

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class MainActivity : AppCompatActivity(), HasSupportFragmentInjector {

    companion object {
        fun newIntent(context: Context?) = Intent(context, MainActivity::class.java)
    }

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, which may restore fragments that ask this activity
        // for fragmentInjector, so the lateinit field must already be set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // This runs on every onCreate, also after recreation, so a restored fragment is swapped
        // for a new one; commitNow attaches it before onCreate returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, MainFragment.newInstance())
            .commitNow()
    }

    /**
     * MainFragment and its map ask for permissions through this activity, so the answers are
     * handed to MainFragment, which passes the map's on.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        supportFragmentManager.findFragmentById(R.id.flContainer)
            ?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector
}
