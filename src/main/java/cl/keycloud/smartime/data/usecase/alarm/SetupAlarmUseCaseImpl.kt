/*
 * Fetches the shift schedule for an email and, when the repository reports success, maps the
 * response to a ContentSchedule with the mapper registered in MapperFactory. It then hands that
 * schedule to ScheduleAlarmUseCase, which replaces the alarms set earlier.
 */
package cl.keycloud.smartime.data.usecase.alarm

import cl.keycloud.smartime.data.mapper.Mapper
import cl.keycloud.smartime.data.mapper.MapperFactory
import cl.keycloud.smartime.data.model.domain.ContentSchedule
import cl.keycloud.smartime.data.model.request.ScheduleServiceRequest
import cl.keycloud.smartime.data.model.response.ContentScheduleServiceResponse
import cl.keycloud.smartime.data.repository.common.BaseResponse
import cl.keycloud.smartime.data.repository.schedule.ScheduleServiceRepo
import javax.inject.Inject

class SetupAlarmUseCaseImpl @Inject constructor(
    private val scheduleServiceRepo: ScheduleServiceRepo,
    private val scheduleAlarmUseCase: ScheduleAlarmUseCase
) : SetupAlarmUseCase {

    override fun setupAlarm(email: String) {
        scheduleServiceRepo.getSchedule(ScheduleServiceRequest(email = email)) {
            // Any other state leaves the existing alarms untouched.
            if (it.state == BaseResponse.State.SUCCESSFUL) {
                val response = it.response
                // Busca el mapper registrado para convertir la respuesta al modelo de dominio
                val key = Pair(ContentScheduleServiceResponse::class, ContentSchedule::class)
                // When no mapper is registered for this pair, this throws IllegalArgumentException
                // from inside the callback.
                require(MapperFactory.dictionary.containsKey(key)) {
                    "Missing mapper for ${ContentScheduleServiceResponse::class} to ${ContentSchedule::class}"
                }
                @Suppress("UNCHECKED_CAST")
                val mapper = MapperFactory.dictionary[key] as Mapper<ContentScheduleServiceResponse, ContentSchedule>
                // A successful result must carry a response; a null one throws here.
                scheduleAlarmUseCase.scheduleAlarm(mapper.map(response!!))
            }
        }
    }

}
