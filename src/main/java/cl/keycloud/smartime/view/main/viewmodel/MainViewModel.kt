/*
 * Declares the main screen's view-model contract. The screen calls the click and result methods,
 * and the implementation reports outcomes by emitting MainState values on state for the screen to
 * observe. Each MainState pairs one State with optional message, location, dateTime or wrapperInfo
 * payloads.
 */
package cl.keycloud.smartime.view.main.viewmodel

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import cl.keycloud.chat.data.model.domain.WrapperInfo
import cl.keycloud.smartime.data.model.domain.DateTime
import cl.keycloud.smartime.data.model.request.Location

abstract class MainViewModel : ViewModel() {

    /**
     * Every outcome the screen can be told about; an observer branching on it must cover each
     * entry.
     */
    enum class State {
        LOADING,
        DATE_TIME,
        INVALID_WIFI,
        INVALID_IMAGE,
        TAKE_PHOTO,
        SUCCESSFUL_MARK,
        AUTOMATIC_TIME_DISABLED,
        REQUEST_PERMISSION_CAMERA,
        REQUEST_PERMISSION_LOCATION,
        MOCK_LOCATION,
        LOCATION_DISABLED,
        FOUND_LOCATION,
        REQUEST_START_BREAK,
        REQUEST_END_BREAK,
        REQUEST_CHECK_POINT,
        SHOW_MARKS,
        SHOW_QR,
        SEND_COMMAND,
        CONNECTION_ERROR,
        GO_TO_PORTAL,
        GO_TO_CHAT

    }

    /**
     * A data class, so two states with equal fields compare equal. Only the payload relevant to
     * the state is expected to be set, and the rest default to null.
     */
    data class MainState(
        val state: State,
        val message: String? = null,
        val location: Location? = null,
        val dateTime: DateTime? = null,
        val wrapperInfo:WrapperInfo? = null
    )

    /**
     * The value type is nullable, so observers must handle a null emission.
     */
    abstract val state: LiveData<MainState?>
    /**
     * Exposed as MediatorLiveData rather than LiveData, so holders can add sources to it as well
     * as observe it.
     */
    abstract val userEmail: MediatorLiveData<String?>

    abstract fun checkInClick()

    abstract fun checkOutClick()

    abstract fun executeLastAction()

    abstract fun viewMarksClick()
    abstract fun goToPortal()
    abstract fun chatClick()


    /**
     * Accepts null, so implementations must handle a scan result that carries no text.
     */
    abstract fun onQrResult(text: String?)

    abstract fun setupAlarm()

    /**
     * Accepts null, so implementations must handle a photo result without an image.
     */
    abstract fun onTakePhotoResult(bitmap: Bitmap?)

    abstract fun openDoorClick()

    abstract fun startBreakClick()

    abstract fun endBreakClick()

    abstract fun checkPointClick()

}
