/*
 * Shows a display-only Google map behind other screens and moves a single marker to each location
 * the injected view model reports. Dagger injects the view model in onAttach. onViewCreated
 * subscribes to its location stream and requests the map, and onMapReady stores the map, locks its
 * gestures and centres a default point. onResume and onPause start and stop location updates.
 * Messages other than success go to the parent MainFragment or become a permission request, and a
 * granted request restarts updates.
 */
package cl.keycloud.smartime.view.map.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import cl.keycloud.smartime.R
import cl.keycloud.smartime.common.kotlinextensions.observe
import cl.keycloud.smartime.data.model.request.Location
import cl.keycloud.smartime.view.main.model.LocationResource
import cl.keycloud.smartime.view.main.model.LocationResource.Message
import cl.keycloud.smartime.view.main.view.MainActivity
import cl.keycloud.smartime.view.main.view.MainFragment
import cl.keycloud.smartime.view.map.viewmodel.BackgroundMapViewModel

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class BackgroundMapFragment : Fragment(), OnMapReadyCallback {

    @Inject
    lateinit var backgroundMapViewModel: BackgroundMapViewModel

    private var googleMap: GoogleMap? = null

    companion object {
        /**
         * Request code passed to requestPermissions and matched again in
         * onRequestPermissionsResult to recognise the location permission answer.
         */
        const val PERMISSION_LOCATION_REQUEST_CODE = 334
        const val ZOOM_BUILDINGS = 20f
        const val ZOOM_STREETS_BUILDINGS = 16.5f
        const val ZOOM_STREETS = 15f
        const val ANIMATION_TIME_IN_MILLIS = 1000

        fun newInstance() = BackgroundMapFragment()
    }

    /**
     * The map arrives asynchronously, so any location observed before onMapReady finds googleMap
     * null and is dropped by the safe calls.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        view.isClickable = false
        // The factory hands the already injected view model to the provider instead of
        // constructing a new one.
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return backgroundMapViewModel as T
                }
            }).get(BackgroundMapViewModel::class.java)
        observe(backgroundMapViewModel.locationUpdate, this::onRetrieveLocationResource)
    }

    /**
     * Any message not listed falls into the empty branch and changes nothing.
     */
    private fun onRetrieveLocationResource(locationResource: LocationResource) {
        when (locationResource.message) {
            Message.Successful -> showLocation(locationResource.location)
            Message.NoPermission -> requestLocationPermission()
            Message.LocationDisable -> showEnableLocation()
            Message.LocationEnable -> dismissSnackbar()
            Message.MockLocation -> showMockLocation()
            else -> {}
        }
    }

    /**
     * The request is issued through the host activity, which the cast requires to be a
     * MainActivity.
     */
    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            activity as MainActivity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            PERMISSION_LOCATION_REQUEST_CODE
        )
    }

    /**
     * These helpers cast parentFragment to MainFragment, so this fragment must be nested inside
     * one. The two string helpers below do nothing once the fragment has no context.
     */
    private fun dismissSnackbar() {
        (parentFragment as MainFragment).dismissSnackbar()
    }

    private fun showEnableLocation() {
        context?.let {
            (parentFragment as MainFragment).showEnableLocation(it.getString(R.string.location_disabled))
        }
    }

    private fun showMockLocation() {
        context?.let {
            (parentFragment as MainFragment).showDescription(it.getString(R.string.location_mock))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_background_map, container, false)

    override fun onMapReady(googleMap: GoogleMap?) {
        this.googleMap = googleMap
        setupMap()
        showDefaultLocation()
    }

    // Initial camera position shown until a location arrives
    private fun showDefaultLocation() {
        val defaultLocation = LatLng(-15.426502, -61.027641)
        googleMap?.moveCamera(CameraUpdateFactory.newLatLng(defaultLocation))
    }

    /**
     * Paired with onPause so location updates run only while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        backgroundMapViewModel.requestLocationUpdate()
    }

    override fun onPause() {
        super.onPause()
        backgroundMapViewModel.pauseLocationUpdate()
    }

    /**
     * With zoom, rotate and scroll gestures off, only code moves the camera, which matches the
     * unclickable root view set in onViewCreated.
     */
    private fun setupMap() {
        googleMap?.run {
            uiSettings.setZoomGesturesEnabled(false)
            uiSettings.setRotateGesturesEnabled(false)
            uiSettings.setScrollGesturesEnabled(false)
        }
    }

    fun showLocation(location: Location?) {
        updateLocation(location)
    }

    /**
     * Clearing first keeps at most one marker on the map. A null location leaves the previous
     * marker and camera as they were.
     */
    private fun updateLocation(location: Location?) {
        location?.let {
            googleMap?.clear()
            updateZoom(
                marker = googleMap?.addMarker(
                    MarkerOptions().position(
                        LatLng(
                            it.latitude,
                            it.longitude
                        )
                    )
                )
            )
        }
    }

    /**
     * Animates over ANIMATION_TIME_IN_MILLIS (1000 ms) to the marker at zoom
     * ZOOM_STREETS_BUILDINGS (16.5) while copying the current tilt and bearing, so only the target
     * and zoom change.
     */
    private fun updateZoom(marker: Marker?) {
        marker?.let {
            googleMap?.let { map ->
                map.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            it.position, ZOOM_STREETS_BUILDINGS,
                            map.cameraPosition.tilt, map.cameraPosition.bearing
                        )
                    ),
                    ANIMATION_TIME_IN_MILLIS, null
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // An empty grantResults array has no non-granted entry, so it also triggers
            // requestLocationUpdate.
            PERMISSION_LOCATION_REQUEST_CODE -> {
                // Resume updates only when no permission was denied
                grantResults.firstOrNull { it != PackageManager.PERMISSION_GRANTED }
                    ?: backgroundMapViewModel.requestLocationUpdate()
            }
        }
    }

    /**
     * Injection runs before super.onAttach so backgroundMapViewModel is set before any later
     * lifecycle callback reads it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
