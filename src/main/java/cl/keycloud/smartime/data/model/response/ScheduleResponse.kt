/*
 * One schedule entry: a date with start and end times, all kept as unparsed strings.
 */
package cl.keycloud.smartime.data.model.response

import com.squareup.moshi.Json

class ScheduleResponse(
    @Json(name = "date") val date: String,
    @Json(name = "ini_time") val initTime: String,
    @Json(name = "end_time") val endTime: String
)
