/*
 * Answers one location request through a callback, using the fused location client and reporting a
 * status for each outcome. getLocation first checks that GPS or network location is switched on,
 * then checks the fine location permission, and only then asks the fused client for its last known
 * location. Each check that fails answers at once with LocationDisable or NoPermission. Otherwise
 * the answer comes later from a success or failure listener, which reads the stored callback
 * field. A second getLocation call before that answer replaces the field, so the pending answer
 * goes to the newer callback.
 */
package cl.keycloud.smartime.data.usecase.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager

import androidx.core.content.ContextCompat

import cl.keycloud.smartime.view.main.model.LocationResource

import com.google.android.gms.location.LocationServices

import javax.inject.Inject

class GetLocationUseCaseImpl @Inject constructor(private val context: Context):
    GetLocationUseCase {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val locationClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * Holds the latest caller's callback so the asynchronous listeners in startLocationRequest can
     * reach it after getLocation returns.
     */
    private var callback : ((LocationResource) -> Unit)? = null

    override fun getLocation(callback: (LocationResource) -> Unit) {
        this.callback = callback

        // The provider check comes before the permission check, so a device with location off
        // reports LocationDisable even without permission.
        if(isLocationEnabled()){
            if(checkPermission()){
                startLocationRequest()
            }else{
                callback(LocationResource(LocationResource.Message.NoPermission, null))
            }
        }else{
            callback(LocationResource(LocationResource.Message.LocationDisable, null))
        }
    }

    private fun checkPermission() : Boolean{
        return ContextCompat.checkSelfPermission(context,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    private fun startLocationRequest(){
        locationClient.flushLocations()

        // No last location, or a failed request, is answered as location disabled.
        locationClient.lastLocation.addOnSuccessListener {location: Location? ->
            location?.let{
                // A mock fix is reported without coordinates, so callers never get a spoofed
                // position.
                if(isMockLocation(location)){
                    callback?.invoke(LocationResource(LocationResource.Message.MockLocation, null))
                }else{
                    // Only latitude and longitude are copied into the request model; accuracy,
                    // time and altitude are dropped.
                    callback?.invoke(LocationResource(
                            LocationResource.Message.Successful,
                            cl.keycloud.smartime.data.model.request.Location(location.latitude,location.longitude)
                        ))
                }
            } ?: callback?.invoke(LocationResource(LocationResource.Message.LocationDisable, null))
        }.addOnFailureListener { callback?.invoke(LocationResource(LocationResource.Message.LocationDisable, null)) }
    }


    private fun isMockLocation(location: Location): Boolean {
        return location.isFromMockProvider
    }

    private fun isLocationEnabled(): Boolean {
        // Either provider counts, so network-only positioning still passes with GPS off.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
