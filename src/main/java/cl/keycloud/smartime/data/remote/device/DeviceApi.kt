package cl.keycloud.smartime.data.remote.device

import cl.keycloud.smartime.data.model.request.DeviceServiceRequest
import cl.keycloud.smartime.data.repository.common.BaseResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit implements this interface in ServiceModule; it is not implemented by hand.
 */
interface DeviceApi {

    /**
     * The leading slash resolves against the base URL's host and drops any path segment the base
     * URL has.
     */
    @POST("/smartimeApp/V1/setDeviceId")
    fun saveDeviceId(@Body device: DeviceServiceRequest): Deferred<BaseResponse>
}
