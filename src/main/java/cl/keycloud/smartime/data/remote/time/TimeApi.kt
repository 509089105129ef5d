/*
 * Declares the Retrofit GET on the time route, with the reply body typed as a string.
 */
package cl.keycloud.smartime.data.remote.time

import cl.keycloud.smartime.data.serviceconstants.ServiceConstants
import kotlinx.coroutines.Deferred
import retrofit2.http.GET

interface TimeApi {
    @GET(ServiceConstants.TIME)
    fun timeAsync(): Deferred<String>
}
