/*
 * Builds a DateTime from the device clock, reading a single Calendar instant so that the Date and
 * both strings describe the same moment.
 */
package cl.keycloud.smartime.data.repository.time

import cl.keycloud.smartime.data.model.domain.DateTime

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class TimeDeviceRepoImpl @Inject constructor() : TimeDeviceRepo {
    override fun getTime(): DateTime {
        val calendar = Calendar.getInstance()
        // Locale.US keeps the digits ASCII, and HH gives a 24-hour clock.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val simpleTimeFormat = SimpleDateFormat("HH:mm:ss", Locale.US)

        return DateTime(Date(calendar.timeInMillis),simpleDateFormat.format(calendar.time),simpleTimeFormat.format(calendar.time))
    }
}
