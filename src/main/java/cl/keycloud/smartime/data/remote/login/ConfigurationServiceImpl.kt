/*
 * Implements ConfigurationService by unpacking the request's email and user and passing them to
 * the Retrofit API.
 */
package cl.keycloud.smartime.data.remote.login

import cl.keycloud.smartime.data.model.request.ConfigurationServiceRequest
import cl.keycloud.smartime.data.model.response.ConfigurationServiceResponse
import javax.inject.Inject
import kotlinx.coroutines.Deferred

class ConfigurationServiceImpl @Inject constructor(
    private val configurationApi: ConfigurationApi
): ConfigurationService {

    override fun configurationAsync(request: ConfigurationServiceRequest): Deferred<ConfigurationServiceResponse> {
        // Argument order matters: email fills the first path segment and user the second, matching
        // the API's template.
        return configurationApi.configurationAsync(request.email, request.user)
    }
}
