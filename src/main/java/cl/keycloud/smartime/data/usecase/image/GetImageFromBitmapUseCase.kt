/*
 * Declares conversion of a bitmap into a string image representation.
 */
package cl.keycloud.smartime.data.usecase.image

import android.graphics.Bitmap

    interface GetImageFromBitmapUseCase {
        fun getImage(bitmap: Bitmap): String
    }
