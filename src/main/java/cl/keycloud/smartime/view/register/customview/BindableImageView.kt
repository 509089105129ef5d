/*
 * Image view that data binding drives through the app:setImageBind attribute. It shows the bound
 * bitmap, or a placeholder drawable when the bound value is null.
 */
package cl.keycloud.smartime.view.register.customview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.ImageView
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import cl.keycloud.smartime.R

@BindingMethods(value = [BindingMethod(type = BindableImageView::class, attribute = "app:setImageBind", method = "setImageBind")])
class BindableImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {

    fun setImageBind(bitmap: Bitmap?) {
        if (bitmap != null) {
            setImageBitmap(bitmap)
        } else {
            setImageResource(R.drawable.ic_person_white)
        }
    }
}
