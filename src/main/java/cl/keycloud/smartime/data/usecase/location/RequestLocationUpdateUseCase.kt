/*
 * Contract for starting and pausing continuous location updates, observed through LiveData.
 */
package cl.keycloud.smartime.data.usecase.location

import androidx.lifecycle.MutableLiveData

import cl.keycloud.smartime.view.main.model.LocationResource

interface RequestLocationUpdateUseCase {
    fun requestLocationUpdate()
    fun pauseLocationUpdate()
    fun getLocationUpdate() : MutableLiveData<LocationResource>
}
