/*
 * Declares an image upload that reports through a callback, possibly many times, with a status
 * message and, on success, a URI.
 */
package cl.keycloud.smartime.data.usecase.image

import android.net.Uri

interface UploadImageUseCase {

    enum class Message{
        UploadSuccess,
        UploadingProgress,
        UploadingPause,
        UploadFail
    }

    data class UploadImageResponse(
        val message: Message,
        val uri: Uri? = null
    )

    fun uploadImage(url:String, byteArray: ByteArray, callback :(UploadImageResponse)->Unit)
}
