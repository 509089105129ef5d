/*
 * Badge that shows a count in tvNumber from the bubble_chat layout; data binding sets the count
 * through app:changeNumber. changeNumber picks the text and calls one of two scale animations. One
 * grows the number in from GONE with an overshoot. The other shrinks it and sets GONE when the
 * shrink ends. Both animations check tvNumber's visibility first, so a repeated value of the same
 * kind does not restart an animation.
 */
package cl.keycloud.chat.common.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import cl.keycloud.chat.R
import kotlinx.android.synthetic.main.bubble_chat.view.*

@BindingMethods(
  BindingMethod(attribute = "app:changeNumber", method = "changeNumber", type = BubbleInfoChat::class)
)
class BubbleInfoChat : ConstraintLayout {

  /**
   * Variables: Constants
   */
  companion object {
    private const val PLUS_SYMBOL = "+"
    private const val MIN_NUMBER = 0
    /**
     * Counts above this, and negative counts, are shown as "+5".
     */
    private const val MAX_NUMBER = 5
    private const val ANIMATION_DURATION = 300L
  }

  constructor(context: Context) : super(context) {
    init(context, null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    init(context, attrs)
  }

  /**
   * Methods
   */
  private fun init(context: Context, attrs: AttributeSet?) {
    // Inflates bubble_chat into this view so tvNumber exists before changeNumber is called.
    inflate(context, R.layout.bubble_chat, this)
  }

  @SuppressLint("SetTextI18n")
  fun changeNumber(number: Int?) {
    // Null is ignored. For example, 0 hides the number, 3 shows "3", and 7 or -2 show "+5".
    number?.let {
      if (it == MIN_NUMBER) {
        animateHideTextInfo()
      } else if (it < MIN_NUMBER || MAX_NUMBER < it) {
        animateShowTextInfo()
        tvNumber.text = "$PLUS_SYMBOL$MAX_NUMBER"
      } else {
        animateShowTextInfo()
        tvNumber.text = it.toString()
      }
    }
  }

  private fun animateShowTextInfo() {
    // A shrink still running ends now, setting GONE, so a count that comes back within it shows.
    tvNumber.clearAnimation()
    // The grow animation runs only from GONE, so an already visible number just has its text
    // replaced.
    if (tvNumber.visibility == View.GONE) {
      tvNumber.visibility = View.VISIBLE

      // Scales both axes from zero to full size about the view's centre, using a 0.5 pivot
      // relative to itself.
      val animation = ScaleAnimation(
        0f,
        1f,
        0f,
        1f,
        Animation.RELATIVE_TO_SELF,
        .5f,
        Animation.RELATIVE_TO_SELF,
        .5f
      )
      animation.duration = ANIMATION_DURATION
      animation.interpolator = OvershootInterpolator()
      tvNumber.startAnimation(animation)
    }
  }

  private fun animateHideTextInfo() {
    if (tvNumber.visibility == View.VISIBLE) {
      val animation = ScaleAnimation(
        1f,
        0f,
        1f,
        0f,
        Animation.RELATIVE_TO_SELF,
        .5f,
        Animation.RELATIVE_TO_SELF,
        .5f
      )
      animation.duration = ANIMATION_DURATION
      animation.interpolator = OvershootInterpolator()
      animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
          // The number is hidden only when the shrink finishes, so it stays VISIBLE and laid out
          // while it animates.
          tvNumber.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationStart(animation: Animation?) {
        }
      })
      tvNumber.startAnimation(animation)
    }
  }
}
