/*
 * Base activity that inflates the layout named by getLayoutResourceId through data binding and
 * keeps the generated binding for subclasses.
 */
package cl.keycloud.smartime.common.view

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingActivity<B : ViewDataBinding>: AppCompatActivity() {

    protected lateinit var binding: B

    @LayoutRes
    protected abstract fun getLayoutResourceId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so subclasses may touch it only after super.onCreate returns.
        binding = DataBindingUtil.setContentView(this, getLayoutResourceId())
    }
}
