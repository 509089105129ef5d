/*
 * Contract for reading the current date and time from the device.
 */
package cl.keycloud.smartime.data.repository.time

import cl.keycloud.smartime.data.model.domain.DateTime

interface TimeDeviceRepo {
    fun getTime(): DateTime
}
