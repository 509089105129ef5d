/*
 * Declares the Retrofit GET that fetches schedule content for one user, with the email placed as a
 * path segment after the schedule route.
 */
package cl.keycloud.smartime.data.remote.schedule

import cl.keycloud.smartime.data.model.response.ContentScheduleServiceResponse
import cl.keycloud.smartime.data.serviceconstants.ServiceConstants
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path

interface ScheduleApi {

    @GET("${ServiceConstants.SCHEDULE}/{email}")
    fun scheduleAsync(
        @Path("email") email: String
    ): Deferred<ContentScheduleServiceResponse>

}
