package cl.keycloud.smartime.common.view.loading

import androidx.fragment.app.FragmentManager

import cl.keycloud.smartime.common.kotlinextensions.toNotNullable

/**
 * Handles the LoadingFragment controlling always a single instance of it.
 */
object LoadingController {

    private const val TAG_NAME = "LOADING"

    /**
     * One instance is kept for the life of the process and reused by every show and dismiss; a
     * dialog restored with a recreated screen takes its place (LoadingFragment.onCreate).
     */
    internal var loadingFragment: LoadingFragment? = null

    /**
     * Shows a LoadingFragment if not already shown.
     *
     * @param fragmentManager used into [LoadingFragment] to show it.
     */
    fun showLoading(fragmentManager: FragmentManager) {

        if(loadingFragment == null){

            loadingFragment = LoadingFragment.newInstance()

        }

        // Showing an already added fragment throws; showNow commits at once, so a repeated call is
        // skipped.
        if(loadingFragment?.isAdded != true){

            loadingFragment?.showNow(fragmentManager, TAG_NAME)

        }

    }

    /**
     * Dismisses the LoadingFragment if already shown.
     */
    fun dismissLoading(){

        // Dismiss only while added; the instance is kept for the next show.
        if (loadingFragment?.isAdded.toNotNullable()){

            loadingFragment?.dismiss()

        }

    }

}
