/*
 * Mutable record of one mark: email, date and time strings, coordinates, an Int type code, photo
 * URL, an originServer flag and a Date timestamp.
 */
package cl.keycloud.smartime.data.model.domain

import java.util.Date

data class Mark(
    var email: String,
    var date: String,
    var time: String,
    var lat: String,
    var lon: String,
    var sn: String,
    var type: Int,
    var photo_url: String,
    var originServer: Boolean,
    var timeStamp: Date
) {
    /**
     * Builds a blank instance with empty strings, type 0, false and the current time.
     */
    constructor() : this("", "", "", "", "", "", 0, "", false,Date())

    companion object {
        const val TIME_STAMP = "timeStamp"
        const val TYPE_ENTRY = 1
        const val TYPE_OUT = 2
        const val TYPE_CHECK_POINT = 3
        const val TYPE_START_BREAK = 4
        const val TYPE_END_BREAK = 5
        const val TYPE_OPEN_DOOR = 8
    }
}
