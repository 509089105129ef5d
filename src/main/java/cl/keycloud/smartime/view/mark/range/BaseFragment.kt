/*
 * Lets a fragment take over the activity's action bar while it is started and hand it back when
 * stopped. A subclass opts in by implementing HasToolbar, HasBackButton or both; onStart applies
 * the subclass's settings and onStop restores the activity's own toolbar, app-name title and no up
 * arrow.
 */
package cl.keycloud.smartime.view.mark.range

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import cl.keycloud.smartime.R
import cl.keycloud.smartime.common.kotlinextensions.makeGone
import cl.keycloud.smartime.common.kotlinextensions.makeVisible

abstract class BaseFragment : Fragment() {

    abstract fun getTitleRes(): Int?

    override fun onStart() {
        super.onStart()

        // The toolbar swap runs before the back-button block, so the title and up arrow that
        // follow are applied to the fragment's toolbar rather than to homeToolbar.
        if (this is HasToolbar) {
            requireActivity().findViewById<Toolbar>(R.id.homeToolbar)
                .makeGone()
            (requireActivity() as AppCompatActivity).setSupportActionBar(this.getToolbar())
        }

        if (this is HasBackButton) {
            (requireActivity() as AppCompatActivity).supportActionBar?.apply {
                // A null title resource gives an empty title, and a detached fragment with no
                // context gives a null title.
                title = if (this@BaseFragment.getTitleRes() != null) {
                    context?.getString(getTitleRes()!!)
                } else {
                    ""
                }
            }?.apply {
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // homeToolbar is shown and made the action bar again before the title is reset, so the
        // app-name title lands on it.
        if (this is HasToolbar) {
            requireActivity().findViewById<Toolbar>(R.id.homeToolbar)
                .makeVisible()
            (requireActivity() as AppCompatActivity).setSupportActionBar(requireActivity().findViewById(R.id.homeToolbar))
        }

        if (this is HasBackButton) {
            (requireActivity() as AppCompatActivity).supportActionBar?.apply {
                title = context?.getString(R.string.app_name)
            }?.apply {
                setDisplayHomeAsUpEnabled(false)
            }
        }
    }
}
