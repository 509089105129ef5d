/*
 * Keeps one MapFragment for the whole process and forwards date, time, description and location to
 * it. Every forwarding call is a no-op until showMap has created the fragment.
 */
package cl.keycloud.smartime.view.map.view

import androidx.fragment.app.FragmentManager

import cl.keycloud.smartime.data.model.request.Location

object MapController {
    private const val TAG_NAME = "MAP"
    private var mapFragment: MapFragment? = null

    fun showMap(fragmentManager: FragmentManager) {
        if (mapFragment == null) mapFragment = MapFragment.newInstance()
        mapFragment?.run {
            // Skipping showNow when the fragment is already added prevents showing it twice. After
            // dismissLoading the kept instance is reused.
            if (!isAdded) {
                mapFragment?.showNow(fragmentManager, TAG_NAME)
            }
        }
    }

    fun setDate(date: String) {
        mapFragment?.setDate(date)
    }

    fun setTime(time: String) {
        mapFragment?.setTime(time)
    }

    fun setDescription(description: String?) {
        mapFragment?.setDescription(description)
    }

    fun showLocation(location: Location?) {
        mapFragment?.showLocation(location)
    }

    fun dismissLoading() {
        mapFragment?.dismiss()
    }
}
