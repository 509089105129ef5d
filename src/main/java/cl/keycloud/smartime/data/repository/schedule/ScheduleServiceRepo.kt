/*
 * Declares how a schedule is fetched: the outcome comes back through a callback as a state, plus a
 * response body that defaults to null.
 */
package cl.keycloud.smartime.data.repository.schedule

import cl.keycloud.smartime.data.model.request.ScheduleServiceRequest
import cl.keycloud.smartime.data.model.response.ContentScheduleServiceResponse
import cl.keycloud.smartime.data.repository.common.BaseResponse

interface ScheduleServiceRepo {

    data class ScheduleServiceRepoResponse(val state: BaseResponse.State, val response: ContentScheduleServiceResponse? = null)

    fun getSchedule(request: ScheduleServiceRequest, callback: (ScheduleServiceRepoResponse) -> Unit)
}
