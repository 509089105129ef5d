/*
 * Sets the contract for the photo-registration step. The view calls takePhotoClick, passes the
 * camera result to onTakePhotoResult, and shows three bitmap slots. It also renders a PhotoState
 * stream whose State picks what to show.
 */
package cl.keycloud.smartime.view.register.viewmodel.photo

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class RegisterPhotoViewModel : ViewModel() {

    enum class State {
        ERROR_ADD_FACE, NO_COMPANY, NO_IMAGE_FACE, ALREADY_ENROLLED, INFORMATION_ERROR,
        NO_FACE_DETECTED, USER_UNREGISTERED, INVALID_EMAIL, UPLOAD_FAIL, UPLOAD_IMAGE, UPLOADING_IMAGE,
        INVALID_IMAGE, HIDE_LOADING, LOADING, SHOW_MAIN, TAKE_PHOTO, REQUEST_PERMISSION_CAMERA
    }

    /**
     * message defaults to null, so a state such as LOADING can be posted without any text.
     */
    data class PhotoState(val state: State, val message: String? = null)

    /**
     * These are plain fields, not LiveData, so setting them notifies no observers.
     */
    var name: String? = null
    var lastName: String? = null

    abstract val imageOne: MutableLiveData<Bitmap>
    abstract val imageTwo: MutableLiveData<Bitmap>
    abstract val imageThree: MutableLiveData<Bitmap>

    abstract fun takePhotoClick()
    abstract fun onTakePhotoResult(image: Bitmap?)

    abstract val state: LiveData<PhotoState>
}
