/*
 * Hosts MarkFragment in flContainer and acts as the Dagger injector source for its fragments.
 * Permission and activity results are passed on to whatever fragment currently sits in that
 * container.
 */
package cl.keycloud.smartime.view.mark.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import cl.keycloud.smartime.R

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class MarkActivity : AppCompatActivity(), HasSupportFragmentInjector {

    companion object {
        fun newIntent(context: Context?) = Intent(context, MarkActivity::class.java)
    }

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, which may restore fragments that ask this activity
        // for fragmentInjector, so the field must already be set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mark)
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, MarkFragment.newInstance())
            .commitNow()
    }

    /**
     * The result is also handed to the fragment in flContainer, if one is there.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        supportFragmentManager.findFragmentById(R.id.flContainer)
            ?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.flContainer)
            ?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Fragments get this dispatcher from the activity to obtain their own injectors.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    /**
     * Returning true lets the options menu show, but nothing is added to it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
