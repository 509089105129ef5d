/*
 * Sends device data through DeviceService.saveDeviceAsync in a launchIO block and posts only an
 * outcome state to the inherited liveData. It follows the configuration repository's flow: await
 * the deferred, map a non-null reply to SUCCESSFUL, and map a null reply or any exception to
 * CONNECTION_ERROR.
 */
package cl.keycloud.smartime.data.repository.device

import cl.keycloud.smartime.common.kotlinextensions.launchIO
import cl.keycloud.smartime.data.model.request.DeviceServiceRequest
import cl.keycloud.smartime.data.remote.device.DeviceService
import cl.keycloud.smartime.data.repository.common.BaseResponse.State.CONNECTION_ERROR
import cl.keycloud.smartime.data.repository.common.BaseResponse.State.SUCCESSFUL
import cl.keycloud.smartime.data.repository.common.RepositoryImpl
import cl.keycloud.smartime.data.repository.device.DeviceServiceRepo.DeviceServiceRepoResponse
import javax.inject.Inject

class DeviceServiceRepoImpl @Inject constructor(
        private var deviceService: DeviceService
) : RepositoryImpl<DeviceServiceRequest, DeviceServiceRepoResponse>(),
        DeviceServiceRepo {

    override fun execute(requestValues: DeviceServiceRequest) {
        // postValue delivers on the main thread later. Several quick calls may be coalesced, so
        // observers see the latest state.
        launchIO {
            try {
                val deviceServiceTask = deviceService.saveDeviceAsync(requestValues)
                val response = deviceServiceTask.await()
                // The reply's content is ignored, and any non-null body counts as success.
                response?.let {
                    liveData.postValue(DeviceServiceRepoResponse(SUCCESSFUL))
                } ?: liveData.postValue(DeviceServiceRepoResponse(CONNECTION_ERROR))
            } catch (ex: Exception) {
                // Failures while sending or awaiting are caught here and reported the same way as
                // a null reply.
                liveData.postValue(DeviceServiceRepoResponse(CONNECTION_ERROR))
            }
        }
    }
}
