/*
 * Lets callers fetch configuration with one request object instead of passing email and user
 * separately to the API.
 */
package cl.keycloud.smartime.data.remote.login

import cl.keycloud.smartime.data.model.request.ConfigurationServiceRequest
import cl.keycloud.smartime.data.model.response.ConfigurationServiceResponse
import kotlinx.coroutines.Deferred

interface ConfigurationService {

    fun configurationAsync(request: ConfigurationServiceRequest): Deferred<ConfigurationServiceResponse>
}
