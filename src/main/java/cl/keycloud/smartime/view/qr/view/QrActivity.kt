/*
 * Host activity for the QR screen. It injects itself, puts a new QrFragment into flContainer and
 * hands out its injected fragment injector so that fragments can be injected through it.
 */
package cl.keycloud.smartime.view.qr.view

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

class QrActivity : AppCompatActivity(), HasSupportFragmentInjector {

    companion object {
        /**
         * The context may be null here; it is passed to the Intent as given.
         */
        fun newIntent(context: Context?) = Intent(context, QrActivity::class.java)
    }

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must precede super.onCreate so restored fragments can find their injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr)
        // commitNow applies synchronously. On recreation, replace swaps the fragment restored by
        // super.onCreate for a fresh one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, QrFragment.newInstance())
            .commitNow()
    }

    /**
     * Reading this before AndroidInjection.inject has run throws, because the field is lateinit.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector
}
