/*
 * Runs a three-photo face enrollment. Each camera bitmap is turned into bytes and uploaded to a
 * storage path built from the signed-in user's email. The first upload's URI goes to the register
 * service and the next two go to the add-face service. Every service reply ends in catchCode,
 * which advances step or reports an error. Calls run in this order: takePhotoClick, then
 * onTakePhotoResult from the view, then upload, OneSignal id lookup and the service call. Each
 * outcome reaches the view only through state, as a PhotoState with a placeholder message. The
 * personId and instance stored by one successful reply feed the next add-face request.
 */
package cl.keycloud.smartime.view.register.viewmodel.photo

import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.MediatorLiveData

import cl.keycloud.smartime.common.kotlinextensions.safeLet
import cl.keycloud.smartime.data.model.domain.RegisterResponse
import cl.keycloud.smartime.data.model.request.AddFaceServiceRequest
import cl.keycloud.smartime.data.model.request.RegisterServiceRequest
import cl.keycloud.smartime.data.repository.common.BaseResponse
import cl.keycloud.smartime.data.repository.firebase.FirebaseRepo
import cl.keycloud.smartime.data.repository.onesignal.OneSignalRepo
import cl.keycloud.smartime.data.repository.register.AddFaceServiceRepo
import cl.keycloud.smartime.data.repository.register.RegisterUserServiceRepo
import cl.keycloud.smartime.data.usecase.camera.CheckCameraPermissionUseCase
import cl.keycloud.smartime.data.usecase.image.GetByteArrayFromBitmapUseCase
import cl.keycloud.smartime.data.usecase.image.UploadImageUseCase
import cl.keycloud.smartime.data.usecase.onesignal.RegisterOneSignalUseCase
import cl.keycloud.smartime.view.register.viewmodel.RegisterPlaceholder

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Because this is a singleton, step, personId and instance keep their values for as long as the
 * injected instance lives, not just for one screen.
 */
@Singleton
class RegisterPhotoViewModelImpl @Inject constructor(
    private val registerPlaceHolder: RegisterPlaceholder,
    private val checkCameraPermissionUseCase: CheckCameraPermissionUseCase,
    private val uploadImageUseCase: UploadImageUseCase,
    private val firebaseRepo: FirebaseRepo,
    private val getByteArrayFromBitmapUseCase: GetByteArrayFromBitmapUseCase,
    private val registerUserServiceRepo: RegisterUserServiceRepo,
    private val oneSignalRepo: OneSignalRepo,
    private val addFaceServiceRepo: AddFaceServiceRepo,
    private val registerOneSignalUseCase: RegisterOneSignalUseCase
) : RegisterPhotoViewModel() {
    /**
     * The single channel for screen outcomes; every helper below writes to it only with postValue,
     * so it can be updated from service callbacks off the main thread.
     */
    override val state = MediatorLiveData<RegisterPhotoViewModel.PhotoState>()
    /**
     * Preview slots for the first, second and third photos, filled by goToNextStep only after that
     * photo's upload succeeds.
     */
    override val imageOne = MediatorLiveData<Bitmap>()
    override val imageTwo = MediatorLiveData<Bitmap>()
    override val imageThree = MediatorLiveData<Bitmap>()

    /**
     * step selects which of the three photos is being handled: 0 registers the user, 1 and 2 add
     * faces. It only advances in catchCode on code 1, so after any failure the next photo is taken
     * for the same step again.
     */
    private var step: Int = 0

    private var lastBitmap: Bitmap? = null
    /**
     * Read from the current Firebase user on every executeStep and reused by executeRegisterUser
     * in the register request.
     */
    private var email: String? = null
    /**
     * Taken from the last successful service reply in catchCode and needed by executeAddFace for
     * steps one and two.
     */
    private var personId: String? = null
    private var instance: String? = null

    companion object {
        /**
         * Upload file suffixes per step: for an email "e" the paths are "e/e.jpg", "e/e2.jpg" and
         * "e/e3.jpg".
         */
        const val EXTENSION = ".jpg"
        const val EXTENSION_TWO = "2.jpg"
        const val EXTENSION_THREE = "3.jpg"

        /**
         * Values compared against step; STEP_THREE is not referenced in this class.
         */
        const val STEP_ZERO = 0
        const val STEP_ONE = 1
        const val STEP_TWO = 2
        const val STEP_THREE = 3
    }


    /**
     * The entry point for a capture; without camera permission the view is asked to request it
     * instead of opening the camera.
     */
    override fun takePhotoClick() {
        if (isPermissionCameraGranted()) {
            takePhoto()
        } else {
            state.postValue(
                RegisterPhotoViewModel.PhotoState(
                    RegisterPhotoViewModel.State.REQUEST_PERMISSION_CAMERA,
                    registerPlaceHolder.cameraPermission()
                )
            )
        }
    }

    /**
     * Only asks the view to open the camera; the captured image comes back through
     * onTakePhotoResult.
     */
    private fun takePhoto() {
        state.postValue(RegisterPhotoViewModel.PhotoState(RegisterPhotoViewModel.State.TAKE_PHOTO))
    }

    override fun onTakePhotoResult(bitmap: Bitmap?) {
        // Loading is posted before the null check, so a null bitmap is followed at once by
        // INVALID_IMAGE.
        postLoading()
        // The bitmap is kept so that goToNextStep can place the same photo in its preview slot
        // once the upload succeeds.
        lastBitmap = bitmap
        if (lastBitmap != null) {
            lastBitmap?.let {
                executeStep(
                    getByteArrayFromBitmapUseCase.getByteArray(it)
                )
            }
        } else {
            postInvalidImage()
        }
    }

    private fun executeStep (byteArray: ByteArray) {
        // Email is read again on every photo; if there is no current user it is null and the
        // string templates below produce "null/null.jpg" style paths.
        email = firebaseRepo.firebaseAuth?.currentUser?.email
        // step never goes past STEP_TWO, because catchCode stops incrementing there. That is why
        // no other value is handled.
        when (step) {
            STEP_ZERO -> uploadImage("${email}/${email}$EXTENSION", byteArray)
            STEP_ONE -> uploadImage("${email}/${email}$EXTENSION_TWO", byteArray)
            STEP_TWO -> uploadImage("${email}/${email}$EXTENSION_THREE", byteArray)
        }
    }

    /**
     * The callback can fire more than once: progress messages post UPLOADING_IMAGE each time,
     * success continues with the returned URI, and any other message posts UPLOAD_FAIL.
     */
    private fun uploadImage(path: String, byteArray: ByteArray) {
        uploadImageUseCase.uploadImage(path, byteArray) {
            when (it.message) {
                UploadImageUseCase.Message.UploadSuccess -> goToNextStep(it.uri)
                UploadImageUseCase.Message.UploadingProgress -> postUploadingImage()
                else -> postUploadFail()
            }
        }
    }

    /**
     * The preview is posted before the service call, so a photo stays shown even if the service
     * later rejects it.
     */
    private fun goToNextStep (uri: Uri? = null) {
        when (step) {
            STEP_ZERO -> {
                imageOne.postValue(lastBitmap)
                registerUser(uri)
            }
            STEP_ONE -> {
                imageTwo.postValue(lastBitmap)
                addFace(uri)
            }
            STEP_TWO -> {
                imageThree.postValue(lastBitmap)
                addFace(uri)
            }
        }
    }

    /**
     * Register needs the OneSignal user id, so it is fetched first; a failed lookup posts
     * UPLOAD_FAIL and leaves step unchanged.
     */
    private fun registerUser (uri: Uri?) {
        oneSignalRepo.getUserId {
            when (it.state) {
                OneSignalRepo.State.SUCCESSFUL -> executeRegisterUser(uri, it.id)
                else -> postUploadFail()
            }
        }
    }

    /**
     * The lookup must succeed before continuing, but the request uses the personId field stored by
     * catchCode, not the id the lookup returns.
     */
    private fun addFace (uri: Uri?) {
        oneSignalRepo.getUserId {
            when (it.state) {
                OneSignalRepo.State.SUCCESSFUL -> executeAddFace(uri, personId)
                else -> postUploadFail()
            }
        }
    }

    /**
     * The request is built from the values safeLet passes in, which hold the upload URI as a
     * string, the stored email, the OneSignal id and the name fields.
     */
    private fun executeRegisterUser (uri: Uri?, userId: String?) {
        safeLet(uri, email, userId, name, lastName) { uri, email, userId, name, lastName ->
            val request = RegisterServiceRequest(
                uri.toString(),
                email,
                userId,
                name,
                lastName
            )

            // Only a SUCCESSFUL transport state reaches catchCode; any other state becomes
            // UPLOAD_FAIL without reading the response code.
            registerUserServiceRepo.register(request) {
                when (it.state) {
                    BaseResponse.State.SUCCESSFUL -> catchCode(it)
                    else -> postUploadFail()
                }
            }
        }
    }

    private fun executeAddFace (uri: Uri?, personId: String?) {
        // The request pairs the personId and instance from the previous successful reply with the
        // new photo's URI.
        safeLet(uri, personId, instance) { uri, personId, instance ->
            val request = AddFaceServiceRequest(
                personId,
                uri.toString(),
                instance
            )

            addFaceServiceRepo.addFace(request) {
                when (it.state) {
                    BaseResponse.State.SUCCESSFUL -> catchCode(it)
                    else -> postUploadFail()
                }
            }
        }
    }

    // Maps the result code returned by the register / add face service
    internal fun catchCode(registerServiceRepoResponse: RegisterUserServiceRepo.RegisterServiceRepoResponse) {
        // A null response or null code falls to the else branch and posts UPLOAD_FAIL.
        when (registerServiceRepoResponse.response?.code) {
            RegisterResponse.CODE_SUCCESSFUL -> {
                // Both values are overwritten on every success, so each add-face call uses the ids
                // from the reply just before it.
                personId = registerServiceRepoResponse.response?.personId
                instance = registerServiceRepoResponse.response?.instance
                when (step) {
                    STEP_TWO -> {
                        // The third success ends the flow, with a name like "Ana Soto" built from
                        // name and lastName with one space between them.
                        sendTagAndShowMain(instance, "$name $lastName")
                    }
                    else -> {
                        // For example, step 0 becomes 1 after register succeeds, and UPLOAD_IMAGE
                        // asks the user for the next photo.
                        step += 1
                        postUploadImage()
                    }
                }
            }
            RegisterResponse.CODE_NO_INFORMATION -> postInvalidEmail()
            RegisterResponse.CODE_NO_REGISTERED -> postUserUnregistered()
            // CODE_ERROR_IMAGE_FACE and CODE_NO_FACE both lead to the same NO_FACE_DETECTED state.
            RegisterResponse.CODE_ERROR_IMAGE_FACE -> postNoFaceDetected()
            RegisterResponse.CODE_ERROR_INFORMATION -> postInformationError()
            RegisterResponse.CODE_ENROLLED_ALREADY -> postAlreadyEnrolled()
            RegisterResponse.CODE_NO_IMAGE_FACE -> postNoImageFace()
            RegisterResponse.CODE_NO_COMPANY -> postNoCompany()
            RegisterResponse.CODE_NO_SAME_FACE -> postErrorAddFace()
            RegisterResponse.CODE_NO_FACE -> postNoFaceDetected()
            else -> postUploadFail()
        }
    }

    /**
     * A null instance skips the OneSignal registration, but the main screen is still shown.
     */
    private fun sendTagAndShowMain (instance: String?, name: String) {
        instance?.let {
            registerOneSignalUseCase.register(it, name)
        }
        postShowMain()
    }

    private fun postShowMain () {
        // HIDE_LOADING and SHOW_MAIN are posted back to back, so an observer may only receive
        // SHOW_MAIN, since LiveData dispatches only the latest pending postValue.
        hideLoading()
        state.postValue(
            RegisterPhotoViewModel.PhotoState(
                RegisterPhotoViewModel.State.SHOW_MAIN,
                registerPlaceHolder.uploadImage()
            )
        )
    }

    /**
     * Checked on every tap, so a permission granted after a denial takes effect on the next click.
     */
    private fun isPermissionCameraGranted(): Boolean
        = checkCameraPermissionUseCase.checkCameraPermission()

    /**
     * Posted once per captured photo; only the final success path posts HIDE_LOADING, and the
     * error states replace it in state instead.
     */
    private fun postLoading() {
        state.postValue(
            RegisterPhotoViewModel.PhotoState(
                RegisterPhotoViewModel.State.LOADING,
                registerPlaceHolder.uploadingPhoto()
            )
        )
    }

    private fun hideLoading() {
        state.postValue(RegisterPhotoViewModel.PhotoState(RegisterPhotoViewModel.State.HIDE_LOADING))
    }

    private fun postUploadingImage() {
        state.postValue(
            RegisterPhotoViewModel.PhotoState(
                RegisterPhotoViewModel.State.UPLOADING_IMAGE,
                registerPlaceHolder.uploadingImage()
            )
        )
    }

    /**
     * Signals that the current step succeeded and the next photo can be taken.
     */
    private fun postUploadImage() {
        state.postValue(
            RegisterPhotoViewModel.PhotoState(
                RegisterPhotoViewModel.State.UPLOAD_IMAGE,
                registerPlaceHolder.uploadImage()
            )
        )
    }

    /**
     * Posted when the service answers CODE_NO_SAME_FACE.
     */
    private fun postErrorAddFace() {
        state.postValue(
            RegisterPhotoViewModel.PhotoState(
                RegisterPhotoViewModel.State.ERROR_ADD_FACE,
                registerPlaceHolder.errorAddFace()
            )
        )
    }

    private fun postNoCompany() {
        state.postValue(
            RegisterPhotoViewModel.PhotoState(
                RegisterPhotoViewModel.State.NO_COMPANY,
                registerPlaceHolder.noCompany()
            )
        )
    }

    private fun postNoImageFace() {
        state.postValue(
            RegisterPhotoViewModel.PhotoState(
                RegisterPhotoViewModel.State.NO_IMAGE_FACE,
                registerPlaceHolder.noImageFace()
            )
        )
    }

    private fun postAlreadyEnrolled() {
        state.postValue(
            RegisterPhotoViewModel.PhotoState(
                RegisterPhotoViewModel.State.ALREADY_ENROLLED,
                registerPlaceHolder.alreadyEnrolled()
            )
        )
    }

    private fun postInformationError() {
        state.postValue(
            RegisterPhotoViewModel.PhotoState(
                RegisterPhotoViewModel.State.INFORMATION_ERROR,
                registerPlaceHolder.informationError()
            )
        )
    }

    private fun postNoFaceDetected() {
        state.postValue(
            RegisterPhotoViewModel.PhotoState(
                RegisterPhotoViewModel.State.NO_FACE_DETECTED,
                registerPlaceHolder.noFaceDetected()
            )
        )
    }

    private fun postUserUnregistered() {
        state.postValue(
            RegisterPhotoViewModel.PhotoState(
                RegisterPhotoViewModel.State.USER_UNREGISTERED,
                registerPlaceHolder.userUnregistered()
            )
        )
    }

    private fun postInvalidEmail() {
        state.postValue(
            RegisterPhotoViewModel.PhotoState(
                RegisterPhotoViewModel.State.INVALID_EMAIL,
                registerPlaceHolder.invalidEmail()
            )
        )

    }

    /**
     * The shared fallback for failed uploads, failed OneSignal lookups, unsuccessful service
     * states and unknown codes.
     */
    internal fun postUploadFail () {
        state.postValue(
            RegisterPhotoViewModel.PhotoState(
                RegisterPhotoViewModel.State.UPLOAD_FAIL,
                registerPlaceHolder.uploadFail()
            )
        )
    }

    /**
     * Reached only when the camera result bitmap is null.
     */
    private fun postInvalidImage() {
        state.postValue(
            RegisterPhotoViewModel.PhotoState(
                RegisterPhotoViewModel.State.INVALID_IMAGE,
                registerPlaceHolder.invalidImage()
            )
        )
    }
}
