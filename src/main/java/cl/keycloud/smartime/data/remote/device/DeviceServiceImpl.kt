/*
 * Implements DeviceService by forwarding each request unchanged to the injected DeviceApi proxy.
 */
package cl.keycloud.smartime.data.remote.device

import cl.keycloud.smartime.data.model.request.DeviceServiceRequest
import cl.keycloud.smartime.data.repository.common.BaseResponse
import javax.inject.Inject
import kotlinx.coroutines.Deferred

class DeviceServiceImpl @Inject constructor(
    private val deviceApi: DeviceApi
): DeviceService {

    override fun saveDeviceAsync(device: DeviceServiceRequest): Deferred<BaseResponse> {
        // Returns the Deferred as is, so callers must await it to get the result or the exception
        // it completed with.
        return deviceApi.saveDeviceId(device)
    }
}
