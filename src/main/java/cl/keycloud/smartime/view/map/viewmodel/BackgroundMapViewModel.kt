/*
 * Contract for a view model that exposes location updates as LiveData and can start or pause them.
 */
package cl.keycloud.smartime.view.map.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import cl.keycloud.smartime.view.main.model.LocationResource

abstract class BackgroundMapViewModel : ViewModel() {
    abstract val locationUpdate: MediatorLiveData<LocationResource>
    abstract fun requestLocationUpdate()
    abstract fun pauseLocationUpdate()
}
