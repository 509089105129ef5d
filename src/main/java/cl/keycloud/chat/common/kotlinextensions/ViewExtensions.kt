package cl.keycloud.chat.common.kotlinextensions

import android.animation.ValueAnimator
import android.view.View

/**
 * Animates the view's layout height from its current height to targetHeight pixels.
 */
fun View.animateChangeHeight(targetHeight: Int) {
    ValueAnimator.ofInt(height, targetHeight).apply {
        addUpdateListener {
            layoutParams = layoutParams.apply { height = it.animatedValue as Int }
        }
    }.start()
}
