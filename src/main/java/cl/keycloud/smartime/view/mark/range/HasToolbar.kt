/*
 * Lets a BaseFragment supply its own Toolbar to replace the activity's homeToolbar while it is
 * started.
 */
package cl.keycloud.smartime.view.mark.range

import androidx.appcompat.widget.Toolbar

interface HasToolbar {
    fun getToolbar(): Toolbar?
}
