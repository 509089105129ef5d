/*
 * Contract for fetching a Configuration from the remote service, suspending, and giving null when
 * none is obtained.
 */
package cl.keycloud.smartime.data.usecase.configuration

import cl.keycloud.smartime.data.model.domain.Configuration
import cl.keycloud.smartime.data.model.request.ConfigurationServiceRequest

interface GetConfigurationServiceUseCase {

    suspend fun getConfiguration(requestValues: ConfigurationServiceRequest): Configuration?

}
