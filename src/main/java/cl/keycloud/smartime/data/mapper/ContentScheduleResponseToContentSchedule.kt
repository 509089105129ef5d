/*
 * Builds a ContentSchedule from a service response by converting each ScheduleResponse through the
 * mapper registered in MapperFactory, keeping list order.
 */
package cl.keycloud.smartime.data.mapper

import cl.keycloud.smartime.data.model.domain.ContentSchedule
import cl.keycloud.smartime.data.model.domain.Schedule
import cl.keycloud.smartime.data.model.response.ContentScheduleServiceResponse
import cl.keycloud.smartime.data.model.response.ScheduleResponse

class ContentScheduleResponseToContentSchedule : Mapper<ContentScheduleServiceResponse, ContentSchedule> {

    override fun map(contentScheduleServiceResponse: ContentScheduleServiceResponse): ContentSchedule {
        // A null scheduleList yields an empty list rather than null, and the schedule mapper is
        // looked up only when the list exists.
        val scheduleList = contentScheduleServiceResponse.scheduleList?.let { scheduleResponses ->
            val scheduleResponseToSchedule = MapperFactory.getMapper<ScheduleResponse, Schedule>()
            scheduleResponses.map { scheduleResponse ->
                scheduleResponseToSchedule.map(scheduleResponse)
            }
        } ?: run {
            emptyList<Schedule>()
        }
        return ContentSchedule(scheduleList)
    }
}
