/*
 * Contract for turning a ContentSchedule into device alarms.
 */
package cl.keycloud.smartime.data.usecase.alarm

import cl.keycloud.smartime.data.model.domain.ContentSchedule

interface ScheduleAlarmUseCase {

    fun scheduleAlarm(contentSchedule: ContentSchedule)

}
