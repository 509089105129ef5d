/*
 * Serializes a bitmap into PNG bytes held in memory. PNG is lossless, so the quality argument of
 * 100 has no effect.
 */
package cl.keycloud.smartime.data.usecase.image

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

import javax.inject.Inject

class GetByteArrayFromBitmapUseCaseImpl @Inject constructor():GetByteArrayFromBitmapUseCase{

    override fun getByteArray(bitmap: Bitmap): ByteArray {

        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG,100,baos)
        return baos.toByteArray()
    }
}
