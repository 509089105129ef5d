/*
 * LinearLayout that data binding layouts drive through app:changeVisibility and
 * app:changeBackground. It maps the shared CustomView.Visibility enum onto the view's own
 * visibility constants and sets its background drawable.
 */
package cl.keycloud.chat.common.view.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

@BindingMethods(
  BindingMethod(attribute = "app:changeVisibility", method = "changeVisibility", type = BindableView::class),
  BindingMethod(attribute = "app:changeBackground", method = "changeBackground", type = BindableView::class)
)
class BindableView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  /**
   * Methods
   */
  fun changeVisibility(visibility: CustomView.Visibility?) {
    // A null value leaves the current visibility unchanged.
    visibility?.let {
      when (it) {
        CustomView.Visibility.VISIBLE -> {
          this.visibility = VISIBLE
        }
        CustomView.Visibility.INVISIBLE -> {
          this.visibility = INVISIBLE
        }
        CustomView.Visibility.GONE -> {
          this.visibility = GONE
        }
      }
    }
  }

  fun changeBackground(drawable: Drawable?) {
    // A null drawable removes the background.
    background = drawable
  }
}
