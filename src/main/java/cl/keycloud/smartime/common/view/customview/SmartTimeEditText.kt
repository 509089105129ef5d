/*
 * An EditText whose error state is set through data binding: showError swaps the background, puts
 * an info icon in the right slot and sets the error text, while changeFocus asks for focus when
 * given true. Every constructor runs init, which applies the normal background and attaches a
 * watcher that calls showError(null) on each text change, so a bound error lasts only until the
 * text changes again.
 */
package cl.keycloud.smartime.common.view.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import cl.keycloud.smartime.R
import cl.keycloud.smartime.common.kotlinextensions.toNotNullable

/**
 * EditText that shows an error state (background and icon) and can request focus through data binding.
 *
 * But if you feed from it, be careful with the state's change.
 *
 */
@BindingMethods(value = [BindingMethod(type = SmartTimeEditText::class, attribute = "app:showError",
        method = "showError"), BindingMethod(type = SmartTimeEditText::class,
        attribute = "app:changeFocus", method = "changeFocus")])
class SmartTimeEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init()
    }

    fun showError(error: CharSequence?) {

        val drawable: Int

        // Any non-null error, even an empty one, selects the error look.
        if (error != null) {

            showErrorBackground()

            drawable = R.drawable.ic_info

        } else {

            showNormalBackground()

            // Resource id 0 means no drawable, so the icon is removed.
            drawable = 0

        }


        // Slots are left, top, right and bottom, so the icon sits only on the right.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)

        // A null icon keeps the platform from drawing its own error icon, and a null error hides
        // the message.
        setError(error, null)

    }

    private fun showErrorBackground() {

        setBackgroundResource(R.drawable.background_editext_error)

    }

    private fun showNormalBackground() {

        setBackgroundResource(R.drawable.text_box_underline_selector)

    }

    fun changeFocus(focus: Boolean?) {

        // Focus is only ever requested here; false leaves the current focus as it is.
        if (focus.toNotNullable()) {

            requestFocus()

        }

    }

    private fun init() {

        showNormalBackground()

        addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


            // Setting text in code also triggers this, so bound text written after an error clears
            // that error too.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Any edit clears the error state
                showError(null)

            }

        })

    }

}
