/*
 * Fetches a schedule by awaiting the remote scheduleAsync call inside the launchIO block, and
 * hands the result to the caller only through the callback. The state is SUCCESSFUL with the body
 * attached when a non-null body comes back; otherwise it is CONNECTION_ERROR and the body is left
 * null.
 */
package cl.keycloud.smartime.data.repository.schedule

import cl.keycloud.smartime.common.kotlinextensions.launchIO
import cl.keycloud.smartime.data.model.request.ScheduleServiceRequest
import cl.keycloud.smartime.data.remote.schedule.ScheduleService
import cl.keycloud.smartime.data.repository.common.BaseResponse

import javax.inject.Inject

class ScheduleServiceRepoImpl @Inject constructor(private var scheduleService: ScheduleService)
    : ScheduleServiceRepo {
    override fun getSchedule(request: ScheduleServiceRequest,
                             callback: (ScheduleServiceRepo.ScheduleServiceRepoResponse) -> Unit) {
        launchIO {
            try {
                val response = scheduleService.scheduleAsync(request).await()

                // A null body is reported the same way as a network failure, so callers cannot
                // tell the two apart.
                if (response != null)
                    callback(ScheduleServiceRepo.ScheduleServiceRepoResponse(state = BaseResponse.State.SUCCESSFUL, response = response))
                else
                    callback(ScheduleServiceRepo.ScheduleServiceRepoResponse(BaseResponse.State.CONNECTION_ERROR))
            } catch (ex: Exception) {
                // Any Exception thrown while awaiting ends up here.
                callback(ScheduleServiceRepo.ScheduleServiceRepoResponse(BaseResponse.State.CONNECTION_ERROR))
            }
        }
    }
}
