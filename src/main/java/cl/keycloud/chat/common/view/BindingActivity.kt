/*
 * Base activity that inflates the layout named by layoutResourceId through data binding in
 * onCreate and keeps the generated binding, so subclasses can use binding only after
 * super.onCreate has run.
 */
package cl.keycloud.chat.common.view

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingActivity<B : ViewDataBinding> : AppCompatActivity() {

  /**
   * Variables
   */
  protected lateinit var binding: B

  /**
   * Override Methods
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, layoutResourceId)
  }

  /**
   * Abstract Variables: Constants
   */
  @get:LayoutRes
  protected abstract val layoutResourceId: Int
}
