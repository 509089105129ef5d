/*
 * Declares one boolean query about the device's time and time zone settings.
 */
package cl.keycloud.smartime.data.usecase.time

interface TimeZoneUseCase {
    fun isTimeAndTimeZoneAutomatic(): Boolean
}
