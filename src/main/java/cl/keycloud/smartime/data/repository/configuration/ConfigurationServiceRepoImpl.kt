/*
 * Fetches configuration from ConfigurationService inside a launchIO block and posts the outcome to
 * the inherited liveData. A caller observes liveData and then calls execute. The block awaits the
 * deferred call and maps a non-null reply to SUCCESSFUL with its payload. A null reply or any
 * exception maps to CONNECTION_ERROR.
 */
package cl.keycloud.smartime.data.repository.configuration

import cl.keycloud.smartime.common.kotlinextensions.launchIO
import cl.keycloud.smartime.data.model.request.ConfigurationServiceRequest
import cl.keycloud.smartime.data.remote.login.ConfigurationService
import cl.keycloud.smartime.data.repository.common.BaseResponse.State
import cl.keycloud.smartime.data.repository.common.RepositoryImpl
import cl.keycloud.smartime.data.repository.configuration.ConfigurationServiceRepo.ConfigurationServiceRepoResponse
import javax.inject.Inject

class ConfigurationServiceRepoImpl @Inject constructor(
        private var configurationService: ConfigurationService)
    : ConfigurationServiceRepo, RepositoryImpl<ConfigurationServiceRequest, ConfigurationServiceRepoResponse>() {

    override fun execute(requestValues: ConfigurationServiceRequest) {
        // postValue is used because this block may run off the main thread, where setValue would
        // throw. Values posted close together can be merged, so observers may see only the latest
        // one.
        launchIO {
            try {
                val configurationServiceTask = configurationService.configurationAsync(requestValues)
                // await suspends until the call completes and rethrows its failure, which lands in
                // the catch below.
                val response = configurationServiceTask.await()
                // A null reply is reported exactly like a thrown exception, so observers cannot
                // tell the two apart.
                response?.let {
                    liveData.postValue(ConfigurationServiceRepoResponse(State.SUCCESSFUL, it))
                } ?: liveData.postValue(ConfigurationServiceRepoResponse(State.CONNECTION_ERROR))
            } catch (ex: Exception) {
                // Any exception from starting or awaiting the call is reduced to CONNECTION_ERROR
                // with no payload and never escapes the coroutine.
                liveData.postValue(ConfigurationServiceRepoResponse(State.CONNECTION_ERROR))
            }
        }
    }
}
