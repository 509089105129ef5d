/*
 * Shows a dialog with a map that has one marker for a location, plus text fields for a
 * description, date and time; it is not cancelable and only the OK button closes it. The map is a
 * child SupportMapFragment added in onViewCreated, and it loads asynchronously through onMapReady.
 * A location given to showLocation before the map is ready is kept in the location field and drawn
 * once onMapReady runs. The text setters use requireView, so they only work once the view has been
 * created.
 */
package cl.keycloud.smartime.view.map.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment

import cl.keycloud.smartime.R
import cl.keycloud.smartime.data.model.request.Location

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import dagger.android.support.AndroidSupportInjection

/**
 * A simple [Fragment] subclass.
 */
class MapFragment : DialogFragment(), OnMapReadyCallback {

    companion object {
        fun newInstance(): MapFragment = MapFragment()
    }

    /**
     * Created once for each dialog instance and placed into the R.id.mapFragment container by
     * onViewCreated.
     */
    private val map = SupportMapFragment()
    private var googleMap: GoogleMap? = null
    private var location: Location? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child fragment must be in place before getMapAsync, which later calls back into
        // onMapReady with the loaded map.
        childFragmentManager.beginTransaction().replace(R.id.mapFragment, map).commit()
        map.getMapAsync(this)
        // With cancelling off, back presses and outside touches are ignored, so btnOk is the only
        // way to dismiss.
        isCancelable = false
        requireView().findViewById<AppCompatButton>(R.id.btnOk).setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_map, container, false)
        // Window.requestFeature only takes effect if it runs before the window's content is set,
        // so these window calls are made while the view is still being inflated.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return v
    }


    /**
     * Order matters here: the map is stored first so that setupMap and updateLocation can use it,
     * then any location that arrived early is drawn.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        this.googleMap = googleMap
        hideProgressBar()
        setupMap()
        location?.let { if (location != null) updateLocation(it) }
    }

    /**
     * With zoom, rotate and scroll gestures off, the camera stays where updateZoom put it.
     */
    private fun setupMap() {
        this.googleMap?.let { map ->
            map.uiSettings?.isZoomGesturesEnabled = false

            map.uiSettings?.isRotateGesturesEnabled = false

            map.uiSettings?.isScrollGesturesEnabled = false

        }
    }

    private fun hideProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    /**
     * This and the other text setters throw IllegalStateException from requireView if they are
     * called before onCreateView or after the view is destroyed.
     */
    fun setDescription(description: String?) {
        requireView().findViewById<TextView>(R.id.tvDescription)?.text = description
    }

    fun setDate(date: String) {
        requireView().findViewById<TextView>(R.id.tvDate)?.text = date
    }

    fun setTime(time: String) {
        requireView().findViewById<TextView>(R.id.tvTime)?.text = time
    }

    /**
     * A null location is ignored, and a location that arrives before the map is ready is stored
     * for onMapReady.
     */
    fun showLocation(location: Location?) {
        location?.let {
            if (googleMap != null) {
                updateLocation(it)
            } else {
                this.location = it
            }
        }
    }

    private fun updateLocation(location: Location) {
        // Clearing first removes the previous marker, so the map shows a single marker at a time.
        googleMap?.clear()
        val marker = googleMap?.addMarker(
            MarkerOptions().position(
                LatLng(
                    location.latitude,
                    location.longitude
                )
            ).title(getString(R.string.my_location))
        )
        updateZoom(marker)
    }

    /**
     * The bounds contain a single point, so the camera centres on the marker with 50 px of
     * padding.
     */
    private fun updateZoom(marker: Marker?) {
        val builder = LatLngBounds.Builder()
        builder.include(marker?.position)
        this.googleMap?.let {
            it.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50))
        }
    }

    override fun onAttach(context: Context) {
        // Dagger injection runs before super.onAttach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

}
