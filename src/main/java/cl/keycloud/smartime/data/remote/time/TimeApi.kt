package cl.keycloud.smartime.data.remote.time

import kotlinx.coroutines.Deferred
import retrofit2.http.GET

interface TimeApi {
    /**
     * The body comes back as a plain String, so Retrofit needs a converter that yields String.
     */
    @GET("/smartimeApp/V1/consultaHora")
    fun timeAsync(): Deferred<String>
}
