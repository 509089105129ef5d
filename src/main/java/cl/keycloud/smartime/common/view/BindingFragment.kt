/*
 * Base fragment that inflates the layout from getResourceId through data binding in onCreateView.
 * It keeps the binding for subclasses and ties its LiveData updates to the view lifecycle.
 */
package cl.keycloud.smartime.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BindingFragment<B : ViewDataBinding>: Fragment() {

    protected lateinit var binding: B

    @LayoutRes
    protected abstract fun getResourceId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself; binding stays unset until this runs.
        binding = DataBindingUtil.inflate(inflater, getResourceId(), container, false)
        // LiveData used in the layout follows this view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

}
