package cl.keycloud.smartime.common.view.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import cl.keycloud.smartime.R

/**
 * Progress dialog shown and dismissed by [LoadingController].
 */
class LoadingFragment : DialogFragment() {

    companion object {
        fun newInstance() = LoadingFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Also a dialog restored with a recreated screen, so that is the one the controller dismisses.
        LoadingController.loadingFragment = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_loading, container, false)
}
