/*
 * Hosts a camera QR scanner that hands each decoded code to the injected view model, whose
 * reported state decides what happens next. A success result with text returns that text to the
 * calling activity under RESULT and finishes it. A failure shows a toast and resumes scanning. The
 * camera starts in onResume and stops in onPause, and the scanner view exists only after
 * onViewCreated.
 */
package cl.keycloud.smartime.view.qr.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import cl.keycloud.smartime.R
import cl.keycloud.smartime.common.kotlinextensions.getActivityCompat
import cl.keycloud.smartime.common.kotlinextensions.getSupportActionBar
import cl.keycloud.smartime.common.kotlinextensions.observe
import cl.keycloud.smartime.common.view.BindingFragment
import cl.keycloud.smartime.databinding.QrBinding
import cl.keycloud.smartime.view.qr.customview.ZXingScannerView
import cl.keycloud.smartime.view.qr.viewmodel.QrViewModel

import com.google.zxing.Result

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class QrFragment : BindingFragment<QrBinding>(), ZXingScannerView.ResultHandler {

    private var mScannerView: ZXingScannerView? = null

    @Inject lateinit var qrViewModel: QrViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getActivityCompat().setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()?.setHomeAsUpIndicator(R.drawable.ic_arrow)
        getSupportActionBar()?.setTitle(R.string.open_door)
        setHasOptionsMenu(true)

        mScannerView = ZXingScannerView(context)
        requireView().findViewById<FrameLayout>(R.id.contentFrame).addView(mScannerView)

        // The factory gives the provider the Dagger-injected instance rather than building a new
        // one, and state changes are then routed to onStateChange.
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = qrViewModel as T
        }).get(QrViewModel::class.java)
            .apply { observe(qrViewModel.state, ::onStateChange) }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so qrViewModel is set before any later lifecycle
        // callback reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun onStateChange(state: QrViewModel.QrResult) {
        when (state.state) {
            QrViewModel.State.SUCCESS_RESULT -> postSuccessfulResult(state.result)
            QrViewModel.State.FAIL_RESULT -> {
                showFailResult()
                // resumeCamera restarts the preview with this fragment as the handler, so scanning
                // goes on after a rejected code.
                resumeCamera()
            }
            else -> Unit
        }
    }

    private fun postSuccessfulResult(text: String?) {
        // A null text is ignored and leaves the activity open.
        text?.let {
            val intent = Intent().apply { putExtra(RESULT, text) }
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    private var toast: Toast? = null

    private fun showFailResult() {
        // Cancelling the previous toast stops repeated failures from queueing several messages.
        toast?.cancel()
        toast = Toast.makeText(context, R.string.invalid_qr, Toast.LENGTH_SHORT)
        toast?.show()
    }

    private fun resumeCamera() {
        // The resume is posted to the current thread's queue instead of running inside the
        // observer callback.
        Handler().post { mScannerView?.resumeCameraPreview(this) }
    }

    override fun onResume() {
        super.onResume()
        // The handler is set again on each resume before the camera starts, so results reach
        // handleResult.
        mScannerView?.setResultHandler(this)
        mScannerView?.startCamera()
    }

    override fun onPause() {
        super.onPause()
        mScannerView?.stopCamera()
    }

    override fun handleResult(rawResult: Result) {
        qrViewModel.parseResult(rawResult.text)
    }

    /**
     * Every item is reported as handled, but only the home (up) item finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem) = true.also {
        if (item.itemId == android.R.id.home) {
            activity?.finish()
        }
    }

    @LayoutRes
    override fun getResourceId() = R.layout.fragment_qr

    companion object {
        const val RESULT = "result"

        @JvmStatic
        fun newInstance() = QrFragment()
    }
}
