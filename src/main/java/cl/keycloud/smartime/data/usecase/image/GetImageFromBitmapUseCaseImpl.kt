/*
 * Encodes a bitmap as a JPEG at quality 100, then as single-line Base64 (NO_WRAP), and prefixes
 * the header that makes the result a complete data URI string.
 */
package cl.keycloud.smartime.data.usecase.image

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64

import java.io.ByteArrayOutputStream
import java.io.File

import javax.inject.Inject

class GetImageFromBitmapUseCaseImpl @Inject constructor() : GetImageFromBitmapUseCase {

    override fun getImage(bitmap: Bitmap): String {
        return "data:image/jpeg;base64," + encodeImage(bitmap)
    }

    private fun encodeImage(bm: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // Any alpha channel is dropped, because JPEG cannot store one.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
    }

    private fun deleteFile(uri: Uri?) {
        File(uri?.path!!).deleteOnExit()
    }
}
