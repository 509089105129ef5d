/*
 * Contract for the configuration repository. It takes a ConfigurationServiceRequest and publishes
 * a ConfigurationServiceRepoResponse through the inherited liveData.
 */
package cl.keycloud.smartime.data.repository.configuration

import cl.keycloud.smartime.data.model.request.ConfigurationServiceRequest
import cl.keycloud.smartime.data.model.response.ConfigurationServiceResponse
import cl.keycloud.smartime.data.repository.common.BaseResponse.State
import cl.keycloud.smartime.data.repository.common.Repository
import cl.keycloud.smartime.data.repository.configuration.ConfigurationServiceRepo.ConfigurationServiceRepoResponse

interface ConfigurationServiceRepo : Repository<ConfigurationServiceRequest, ConfigurationServiceRepoResponse> {

    /**
     * Pairs an outcome state with the server payload. The implementation leaves response null
     * whenever it posts CONNECTION_ERROR.
     */
    data class ConfigurationServiceRepoResponse(val state: State,
                                                val response: ConfigurationServiceResponse? = null)
}
