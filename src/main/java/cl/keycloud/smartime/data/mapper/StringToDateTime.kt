/*
 * Parses yyyy-MM-dd HH:mm:ss text into a DateTime that holds the parsed Date plus the date and
 * time substrings on each side of the space.
 */
package cl.keycloud.smartime.data.mapper

import cl.keycloud.smartime.data.model.domain.DateTime

import java.text.SimpleDateFormat
import java.util.Locale

class StringToDateTime : Mapper<String, DateTime> {

    override fun map(text: String): DateTime {
        val dateTime = text.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val date = simpleDateFormat.parse(text)
        return DateTime(date, dateTime[0], dateTime[1])
    }
}
