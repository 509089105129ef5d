/*
 * Defines the registration call that callers depend on, leaving it to the implementation how the
 * request reaches the server.
 */
package cl.keycloud.smartime.data.remote.register

import cl.keycloud.smartime.data.model.request.RegisterServiceRequest
import cl.keycloud.smartime.data.model.response.RegisterServiceResponse
import kotlinx.coroutines.Deferred

interface RegisterService {
    fun registerAsync(request: RegisterServiceRequest): Deferred<RegisterServiceResponse>
}
