/*
 * Declares the Retrofit registration endpoint: the request object is sent as the POST body, and
 * the parsed reply comes back through a Deferred.
 */
package cl.keycloud.smartime.data.remote.register

import cl.keycloud.smartime.data.model.request.RegisterServiceRequest
import cl.keycloud.smartime.data.model.response.RegisterServiceResponse
import cl.keycloud.smartime.data.serviceconstants.ServiceConstants
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface RegisterApi {

    @POST(ServiceConstants.REGISTER)
    fun register(
        @Body register: RegisterServiceRequest
    ): Deferred<RegisterServiceResponse>
}
