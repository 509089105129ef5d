/*
 * Base fragment that inflates the layout from getResourceId() through data binding in onCreateView
 * and returns its root, keeping the binding for subclasses. binding is set only once onCreateView
 * runs, so reading it earlier throws.
 */
package cl.keycloud.chat.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BindingFragment<B : ViewDataBinding> : Fragment() {

  /**
   * Variables
   */
  protected lateinit var binding: B

  /**
   * Override Methods
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // attachToParent is false because the fragment manager adds the returned root to container
    // itself.
    binding = DataBindingUtil.inflate(inflater, getResourceId(), container, false)
    // Ties LiveData observation in the layout to this view's lifecycle.
    binding.lifecycleOwner = viewLifecycleOwner

    return binding.root
  }

  /**
   * Abstract Variables: Constants
   */
  @LayoutRes
  protected abstract fun getResourceId(): Int
}
