/*
 * Forwards start and pause calls to RequestLocationUpdateUseCase and relays that use case's
 * location LiveData into locationUpdate.
 */
package cl.keycloud.smartime.view.map.viewmodel

import androidx.lifecycle.MediatorLiveData

import cl.keycloud.smartime.data.usecase.location.RequestLocationUpdateUseCase
import cl.keycloud.smartime.view.main.model.LocationResource

import javax.inject.Inject

class BackgroundMapViewModelImpl @Inject constructor(
    private val requestLocationUpdateUseCase: RequestLocationUpdateUseCase
) : BackgroundMapViewModel() {

    override val locationUpdate: MediatorLiveData<LocationResource> = MediatorLiveData()


    /**
     * The source is registered once, per view model. MediatorLiveData only observes it while
     * locationUpdate has active observers.
     */
    init {
        locationUpdate.addSource(requestLocationUpdateUseCase.getLocationUpdate()) {
            onRetrieveLocationResource(
                it
            )
        }
    }

    override fun requestLocationUpdate() {
        requestLocationUpdateUseCase.requestLocationUpdate()
    }

    override fun pauseLocationUpdate() {
        requestLocationUpdateUseCase.pauseLocationUpdate()
    }

    private fun onRetrieveLocationResource(locationResource: LocationResource) {
        // postValue can be called from any thread. If several values are posted before the main
        // thread runs, only the last one is delivered.
        locationUpdate.postValue(locationResource)
    }
}
