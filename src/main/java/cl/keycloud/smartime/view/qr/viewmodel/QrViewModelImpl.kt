/*
 * Classifies scanned QR text by a fixed prefix and publishes the outcome through a
 * MediatorLiveData. On success it carries the text after the prefix; on failure it carries the
 * whole text.
 */
package cl.keycloud.smartime.view.qr.viewmodel

import androidx.lifecycle.MediatorLiveData
import javax.inject.Inject

class QrViewModelImpl @Inject constructor() : QrViewModel() {

    override val state: MediatorLiveData<QrResult> = MediatorLiveData()

    companion object {
        const val SERIAL_NUMBER_PREFIX = "DEVICE_SERIAL_NUMBER:"
    }

    override fun parseResult(text: String) {
        // Example: "device_serial_number:A1" matches because case is ignored, giving
        // SUCCESS_RESULT with "A1"; postValue lets this be called off the main thread.
        if (text.startsWith(SERIAL_NUMBER_PREFIX, true)) {
            // The prefix is matched ignoring case, so strip it by length
            state.postValue(
                QrResult(
                    State.SUCCESS_RESULT,
                    text.substring(SERIAL_NUMBER_PREFIX.length)
                )
            )
        } else {
            state.postValue(
                QrResult(
                    State.FAIL_RESULT,
                    text
                )
            )
        }
    }
}
