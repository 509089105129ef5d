/*
 * Contract for loading a user's schedule by email and setting alarms from it.
 */
package cl.keycloud.smartime.data.usecase.alarm

interface SetupAlarmUseCase {

    fun setupAlarm(email: String)

}
