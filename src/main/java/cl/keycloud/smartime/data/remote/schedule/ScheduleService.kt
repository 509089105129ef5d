/*
 * Defines the schedule lookup that callers use, which takes a request object rather than the bare
 * email the endpoint needs.
 */
package cl.keycloud.smartime.data.remote.schedule

import cl.keycloud.smartime.data.model.request.ScheduleServiceRequest
import cl.keycloud.smartime.data.model.response.ContentScheduleServiceResponse
import kotlinx.coroutines.Deferred

interface ScheduleService {
    fun scheduleAsync(request: ScheduleServiceRequest): Deferred<ContentScheduleServiceResponse>
}
