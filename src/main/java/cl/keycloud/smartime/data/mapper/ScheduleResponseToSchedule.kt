/*
 * Converts a schedule response into a Schedule whose start and end Dates are each parsed from the
 * shared date plus their own time.
 */
package cl.keycloud.smartime.data.mapper

import cl.keycloud.smartime.data.model.domain.Schedule
import cl.keycloud.smartime.data.model.response.ScheduleResponse

import java.util.Date

class ScheduleResponseToSchedule : Mapper<ScheduleResponse, Schedule> {

    override fun map(scheduleResponse: ScheduleResponse): Schedule {

        return Schedule(getDate(scheduleResponse.date, scheduleResponse.initTime),
                getDate(scheduleResponse.date, scheduleResponse.endTime))
    }

    private fun getDate(date: String, time: String): Date {
        // The parts are joined with one space to fit the yyyy-MM-dd HH:mm pattern of the
        // registered String-to-Date mapper.
        val stringDateTime = "$date $time"
        val stringToDate = MapperFactory.getMapper<String, Date>()
        return stringToDate.map(stringDateTime)
    }
}
