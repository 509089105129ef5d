package cl.keycloud.chat.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import cl.keycloud.chat.R
import cl.keycloud.chat.common.kotlinextensions.launchIO
import java.net.URL

object ImageUtils {

    /**
     * Shows the chat icon at once, then the image at url cut to a circle once it has downloaded.
     */
    fun displayRoundImageFromUrl(context: Context, url: String, imageView: ImageView) {
        imageView.setImageResource(R.drawable.ic_push)
        if (url.isEmpty()) return
        launchIO {
            getImageAsBitmap(context, url)?.let { bitmap ->
                val drawable = RoundedBitmapDrawableFactory.create(context.resources, bitmap).apply { isCircular = true }
                imageView.post { imageView.setImageDrawable(drawable) }
            }
        }
    }

    /**
     * Downloads on the calling thread; null when the image cannot be had.
     */
    fun getImageAsBitmap(context: Context, url: String): Bitmap? = try {
        URL(url).openStream().use { BitmapFactory.decodeStream(it) }
    } catch (exception: Exception) {
        null
    }
}
