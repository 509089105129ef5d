/*
 * Holds the status, message and description fields shared by responses, with status defaulting to
 * SUCCESSFUL (200).
 */
package cl.keycloud.chat.data.model.response

import com.squareup.moshi.Json

open class BaseResponse {
    @Json(name = "status") var status = SUCCESSFUL
    @Json(name = "message") var message = ""
    @Json(name = "description") var description = ""

    companion object {
        const val NOT_FOUND = 404
        const val SUCCESSFUL = 200
    }
}
