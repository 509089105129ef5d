/*
 * Parses yyyy-MM-dd HH:mm text into a Date in the default time zone; unparseable text throws
 * ParseException.
 */
package cl.keycloud.smartime.data.mapper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StringToDate : Mapper<String, Date> {

    override fun map(text: String): Date {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        return simpleDateFormat.parse(text)
    }
}
