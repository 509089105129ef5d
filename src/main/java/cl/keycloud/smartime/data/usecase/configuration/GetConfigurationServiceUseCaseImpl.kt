/*
 * Fetches a configuration from the remote service by awaiting its deferred call, then maps the
 * response to the domain Configuration through the mapper registered in MapperFactory. Failures
 * become a null result instead of an exception, except cancellation, which propagates.
 */
package cl.keycloud.smartime.data.usecase.configuration

import cl.keycloud.smartime.data.mapper.Mapper
import cl.keycloud.smartime.data.mapper.MapperFactory
import cl.keycloud.smartime.data.model.domain.Configuration
import cl.keycloud.smartime.data.model.request.ConfigurationServiceRequest
import cl.keycloud.smartime.data.model.response.ConfigurationServiceResponse
import cl.keycloud.smartime.data.remote.login.ConfigurationService
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

class GetConfigurationServiceUseCaseImpl @Inject constructor(
    private var configurationService: ConfigurationService
) : GetConfigurationServiceUseCase {

    override suspend fun getConfiguration(requestValues: ConfigurationServiceRequest): Configuration? {
        var configuration: Configuration? = null
        try {
            // Suspends until the deferred call completes; an error from the call surfaces here and
            // is caught below.
            val response = configurationService.configurationAsync(requestValues).await()
            if (response != null) {
                // Busca el mapper registrado para convertir la respuesta al modelo de dominio
                val key = Pair(ConfigurationServiceResponse::class, Configuration::class)
                // A missing mapper throws IllegalArgumentException, which the catch below also
                // turns into a null result.
                require(MapperFactory.dictionary.containsKey(key)) {
                    "Missing mapper for ${ConfigurationServiceResponse::class} to ${Configuration::class}"
                }
                @Suppress("UNCHECKED_CAST")
                val mapper = MapperFactory.dictionary[key] as Mapper<ConfigurationServiceResponse, Configuration>
                configuration = mapper.map(response)
            }
        } catch (e: Exception) {
            // CancellationException is itself an Exception, so without this rethrow a cancelled
            // coroutine would return null as if the call had failed.
            if (e is CancellationException) throw e
        }
        // Null on a null response or any other exception, including a failed await or mapping; a
        // cancelled caller stays cancelled.
        return configuration
    }
}
