package cl.keycloud.smartime.data.remote.schedule

import cl.keycloud.smartime.data.model.response.ContentScheduleServiceResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path

interface ScheduleApi {

    /**
     * Retrofit URL-encodes the email before inserting it as a path segment.
     */
    @GET("/smartimeApp/V1/turnos/{email}")
    fun scheduleAsync(
        @Path("email") email: String
    ): Deferred<ContentScheduleServiceResponse>

}
