/*
 * Declares a Retrofit GET that fills the email and user path segments after the CONFIGURATION path
 * and parses a ConfigurationServiceResponse.
 */
package cl.keycloud.smartime.data.remote.login

import cl.keycloud.smartime.data.model.response.ConfigurationServiceResponse
import cl.keycloud.smartime.data.serviceconstants.ServiceConstants
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path

interface ConfigurationApi {

    /**
     * Retrofit URL-encodes both path values because encoded is not set.
     */
    @GET("${ServiceConstants.CONFIGURATION}/{email}/{user}")
    fun configurationAsync(
        @Path("email") email: String,
        @Path("user") user: String
    ): Deferred<ConfigurationServiceResponse>
}
