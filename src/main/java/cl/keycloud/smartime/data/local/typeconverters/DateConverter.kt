/*
 * Room type converters that store a Date as its epoch milliseconds Long and rebuild it from that
 * value.
 */
package cl.keycloud.smartime.data.local.typeconverters

import androidx.room.TypeConverter

import java.util.Date

class DateConverter {
    @TypeConverter
    fun toDate(timestamp: Long): Date {
        return Date(timestamp)
    }

    @TypeConverter
    fun toTimestamp(date: Date): Long {
        return date.time
    }
}
