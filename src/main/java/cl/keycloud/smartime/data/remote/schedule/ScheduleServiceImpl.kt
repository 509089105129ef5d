/*
 * Adapts the request-object schedule lookup to the Retrofit API.
 */
package cl.keycloud.smartime.data.remote.schedule

import cl.keycloud.smartime.data.model.request.ScheduleServiceRequest
import cl.keycloud.smartime.data.model.response.ContentScheduleServiceResponse
import kotlinx.coroutines.Deferred
import javax.inject.Inject

class ScheduleServiceImpl @Inject constructor(
    private val scheduleApi: ScheduleApi
) : ScheduleService {

    override fun scheduleAsync(request: ScheduleServiceRequest): Deferred<ContentScheduleServiceResponse> {
        // Only the email is read from the request, and it becomes the path segment of the GET; the
        // Deferred is returned unawaited.
        return scheduleApi.scheduleAsync(request.email)
    }

}
