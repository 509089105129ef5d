/*
 * ViewPager whose touch paging and key-driven page changes are gated by one flag that starts
 * false. Users cannot change pages until setSwipeEnabled(true) is called, but code can still move
 * pages with setCurrentItem.
 */
package cl.keycloud.smartime.view.register.customview

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(
    context: Context,
    attrs: AttributeSet?
) : ViewPager(context, attrs) {

    private var enabledSwipe: Boolean = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the event unconsumed, so the pager does not react to the gesture.
        return if (enabledSwipe) {
            super.onTouchEvent(event)
        } else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (enabledSwipe) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return if (enabledSwipe) {
            super.executeKeyEvent(event)
        } else false
    }

    fun setSwipeEnabled(isEnabled: Boolean) {
        this.enabledSwipe = isEnabled
    }
}
