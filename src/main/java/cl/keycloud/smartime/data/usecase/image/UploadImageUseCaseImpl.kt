/*
 * Uploads a byte array to Firebase Storage and reports its status through one callback.
 * uploadImage stores the callback and the target reference, then registers this object as the
 * progress, pause, failure and success listener on the upload task. On success it requests the
 * file's download URL and sends it with UploadSuccess. A failure at that step is also routed to
 * onFailure and becomes UploadFail. Because callback and reference are instance fields, a second
 * uploadImage call replaces them, and events still arriving from the first upload go to the new
 * callback.
 */
package cl.keycloud.smartime.data.usecase.image

import android.net.Uri

import cl.keycloud.smartime.data.repository.firebase.FirebaseRepo

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.OnPausedListener
import com.google.firebase.storage.OnProgressListener
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask

import javax.inject.Inject

class UploadImageUseCaseImpl @Inject constructor(
    private val firebaseRepo: FirebaseRepo
) : UploadImageUseCase,
    OnProgressListener<UploadTask.TaskSnapshot>,
    OnPausedListener<UploadTask.TaskSnapshot>,
    OnFailureListener, OnSuccessListener<UploadTask.TaskSnapshot> {

    private var callback: ((UploadImageUseCase.UploadImageResponse) -> Unit)? = null
    private var reference: StorageReference? = null

    /**
     * Progress and pause events pass on no numbers: the snapshot is ignored and only the message
     * kind is sent.
     */
    override fun onProgress(taskSnapshot: UploadTask.TaskSnapshot?) {

        callback?.let {
            it(UploadImageUseCase.UploadImageResponse(
                UploadImageUseCase.Message.UploadingProgress,
            ))
        }
    }

    override fun onPaused(taskSnapshot: UploadTask.TaskSnapshot?) {

        callback?.let {
            it(UploadImageUseCase.UploadImageResponse(
                UploadImageUseCase.Message.UploadingPause,
            ))
        }
    }

    override fun onFailure(exception: java.lang.Exception) {

        callback?.let {
            it(UploadImageUseCase.UploadImageResponse(
                UploadImageUseCase.Message.UploadFail,
            ))
        }
    }

    override fun onSuccess(taskSnapshot: UploadTask.TaskSnapshot?) {
        // Finishing the upload does not report success by itself. UploadSuccess is sent only once
        // the download URL lookup succeeds.
        reference?.downloadUrl?.addOnSuccessListener(
            object : OnSuccessListener<Uri> {
                override fun onSuccess(uri: Uri?) {
                    callback?.let {
                        it(UploadImageUseCase.UploadImageResponse(
                            UploadImageUseCase.Message.UploadSuccess,
                            uri)
                        )
                    }
                }
            }
        )?.addOnFailureListener(this)

    }

    override fun uploadImage(
        url: String,
        byteArray: ByteArray,
        callback: (UploadImageUseCase.UploadImageResponse) -> Unit
    ) {
        this.callback = callback
        firebaseRepo.firebaseStorage?.let {
            // The url argument is a child path under the bucket root in urlReference, so
            // "users/1.jpg" resolves to that path inside the bucket.
            reference = it.getReferenceFromUrl(urlReference).child(url)
            reference?.putBytes(byteArray)
                ?.addOnProgressListener(this)
                ?.addOnPausedListener(this)
                ?.addOnFailureListener(this)
                ?.addOnSuccessListener(this)

        } ?: run {
            // When there is no storage instance, the failure is reported synchronously, before
            // uploadImage returns.
            callback(
                UploadImageUseCase.UploadImageResponse(
                    UploadImageUseCase.Message.UploadFail)
            )
        }

    }

    companion object {
        const val urlReference = "gs://upload-bucket.example"
    }
}
