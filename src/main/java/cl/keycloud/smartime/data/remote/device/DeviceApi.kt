/*
 * Declares the Retrofit endpoint that posts a device request as the body and returns the server's
 * reply as a Deferred BaseResponse.
 */
package cl.keycloud.smartime.data.remote.device

import cl.keycloud.smartime.data.model.request.DeviceServiceRequest
import cl.keycloud.smartime.data.repository.common.BaseResponse
import cl.keycloud.smartime.data.serviceconstants.ServiceConstants
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceApi {

    @POST(ServiceConstants.SAVE_DEVICE_ID)
    fun saveDeviceId(@Body device: DeviceServiceRequest): Deferred<BaseResponse>
}
