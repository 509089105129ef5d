package cl.keycloud.smartime.data.repository.common

import com.squareup.moshi.Json

/**
 * Fields every reply of the server carries, and the outcome the repositories report.
 */
open class BaseResponse {
    @Json(name = "status") var status = 0
    @Json(name = "code") var code = 0

    enum class State {
        SUCCESSFUL,
        CONNECTION_ERROR
    }
}
