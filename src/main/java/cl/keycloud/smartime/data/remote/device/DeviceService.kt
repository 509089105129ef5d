/*
 * Abstraction callers use to save a device, keeping the Retrofit interface behind a call that
 * returns a Deferred.
 */
package cl.keycloud.smartime.data.remote.device

import cl.keycloud.smartime.data.model.request.DeviceServiceRequest
import cl.keycloud.smartime.data.repository.common.BaseResponse
import kotlinx.coroutines.Deferred

interface DeviceService {

    fun saveDeviceAsync(device: DeviceServiceRequest): Deferred<BaseResponse>
}
