/*
 * Implements registration by passing the request straight to the injected Retrofit API. The
 * Deferred is returned without being awaited, so the caller decides when to wait for the reply.
 */
package cl.keycloud.smartime.data.remote.register

import cl.keycloud.smartime.data.model.request.RegisterServiceRequest
import cl.keycloud.smartime.data.model.response.RegisterServiceResponse
import kotlinx.coroutines.Deferred
import javax.inject.Inject

class RegisterServiceImpl @Inject constructor(
    private val registerApi: RegisterApi
) : RegisterService {

    override fun registerAsync(request: RegisterServiceRequest): Deferred<RegisterServiceResponse> {
        return registerApi.register(request)
    }

}
