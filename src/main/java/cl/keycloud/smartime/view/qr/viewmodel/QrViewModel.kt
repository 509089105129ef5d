/*
 * Declares the QR scan contract: callers pass scanned text to parseResult and watch state for a
 * success or failure result.
 */
package cl.keycloud.smartime.view.qr.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class QrViewModel : ViewModel() {

    data class QrResult(val state: State, val result: String? = null)

    enum class State {
        SUCCESS_RESULT, FAIL_RESULT
    }

    abstract fun parseResult(text: String)

    abstract val state: LiveData<QrResult>
}
