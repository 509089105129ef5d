/*
 * Declares conversion of a bitmap into its encoded bytes.
 */
package cl.keycloud.smartime.data.usecase.image

import android.graphics.Bitmap

interface GetByteArrayFromBitmapUseCase {
    fun getByteArray(bitmap:Bitmap):ByteArray
}
