/*
 * Shorthands that set a view's visibility; GONE also frees the layout space the view took.
 */
package cl.keycloud.smartime.common.kotlinextensions

import android.view.View

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}
