/*
 * Retrofit endpoint that POSTs to a full URL given per call, with caller-supplied headers,
 * returning the body as a Deferred string.
 */
package cl.keycloud.smartime.data.remote.command

import kotlinx.coroutines.Deferred
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface CommandApi {

    @POST
    fun postCommand(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Deferred<String>

}
