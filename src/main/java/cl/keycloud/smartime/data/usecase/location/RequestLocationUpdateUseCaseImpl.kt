/*
 * Streams location fixes into a LiveData, acting as its own fused-location callback.
 * requestLocationUpdate checks the provider and permission first, posting LocationDisable or
 * NoPermission on failure, and otherwise registers this object for high-accuracy updates. Each fix
 * and each availability change is then posted as a LocationResource. pauseLocationUpdate
 * unregisters the callback, and requestLocationUpdate can register it again.
 */
package cl.keycloud.smartime.data.usecase.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import cl.keycloud.smartime.common.kotlinextensions.toNotNullable
import cl.keycloud.smartime.view.main.model.LocationResource

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import javax.inject.Inject

/**
 * Extending LocationCallback lets the same instance be passed to both requestLocationUpdates and
 * removeLocationUpdates.
 */
class RequestLocationUpdateUseCaseImpl @Inject constructor(private val context: Context):
    LocationCallback(), RequestLocationUpdateUseCase{

    companion object{
        private const val UPDATE_INTERVAL = 2000L
        /**
         * Intervals in milliseconds: updates every 2000 ms, accepted as fast as every 1000 ms.
         */
        private const val FAST_UPDATE_INTERVAL = UPDATE_INTERVAL / 2
    }

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val locationClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * Built once at construction and reused for every registration.
     */
    private val locationRequest = createLocationRequest()

    /**
     * Uses postValue throughout, so the callbacks can post from any thread; quick successive posts
     * may coalesce into one observed value.
     */
    private val locationUpdate: MutableLiveData<LocationResource> = MutableLiveData()
    override fun getLocationUpdate() : MutableLiveData<LocationResource> = locationUpdate

    private fun createLocationRequest() = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        .setInterval(UPDATE_INTERVAL)
        .setFastestInterval(FAST_UPDATE_INTERVAL)

    override fun requestLocationUpdate() {
        if(isLocationEnabled()){
            if(checkPermission()){
                startLocationRequest()
            }else{
                getLocationUpdate().postValue(LocationResource(LocationResource.Message.NoPermission,null))
            }
        }else{
            getLocationUpdate().postValue(LocationResource(LocationResource.Message.LocationDisable,null))
        }
    }

    override fun pauseLocationUpdate() {
        // Removes only this callback's registration; nothing is posted on pause.
        locationClient.removeLocationUpdates(this)
    }

    private fun checkPermission() : Boolean{
        return ContextCompat.checkSelfPermission(context,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
        super.onLocationAvailability(locationAvailability)
        // An available location posts LocationEnable, anything else posts LocationDisable, so
        // observers see availability changes between fixes.
        if(locationAvailability?.isLocationAvailable.toNotNullable()){
            getLocationUpdate().postValue(LocationResource(LocationResource.Message.LocationEnable,null))
        }else{
            getLocationUpdate().postValue(LocationResource(LocationResource.Message.LocationDisable,null))
        }
    }


    override fun onLocationResult(locationResult: LocationResult?) {
        super.onLocationResult(locationResult)
        locationClient.flushLocations()
        locationResult?.let{
            when{
                // Only the newest location in a batch is checked and posted; earlier fixes in the
                // same result are ignored.
                isMockLocation(locationResult.lastLocation) -> {
                    getLocationUpdate().postValue(LocationResource(
                            LocationResource.Message.MockLocation,
                            null
                        ))
                }
                else ->{
                    getLocationUpdate().postValue(LocationResource(
                            LocationResource.Message.Successful,
                            cl.keycloud.smartime.data.model.request.Location(
                                locationResult.lastLocation.latitude,
                                locationResult.lastLocation.longitude
                            )
                        ))
                }
            }
        }
    }

    /**
     * Reached only from requestLocationUpdate after checkPermission succeeded, which is why the
     * lint warning is suppressed.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationRequest(){
        locationClient.flushLocations()
        locationClient.requestLocationUpdates(
            locationRequest,
            this,
            null
        )
    }

    private fun isMockLocation(location: Location): Boolean {
        return location.isFromMockProvider
    }

    private fun isLocationEnabled(): Boolean {
        // Either GPS or network being enabled is enough to start updates.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
