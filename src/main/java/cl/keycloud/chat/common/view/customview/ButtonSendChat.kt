/*
 * Send button whose enabled state and icon data binding sets together through app:changeEnable. It
 * picks the enable or disable drawable to match the state.
 */
package cl.keycloud.chat.common.view.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import cl.keycloud.chat.R

@BindingMethods(
  BindingMethod(attribute = "app:changeEnable", method = "changeEnable", type = ButtonSendChat::class)
)
class ButtonSendChat(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs) {

  /**
   * Methods
   */
  fun changeEnable(enable: Boolean?) {
    // Null leaves both the enabled state and the icon as they were.
    enable?.let {
      val iconResourceId: Int

      if (it) {
        iconResourceId = R.drawable.ic_send_chat_enable
        isEnabled = true
      } else {
        iconResourceId = R.drawable.ic_send_chat_disable
        isEnabled = false
      }

      this.setImageResource(iconResourceId)
    }
  }
}
