/*
 * Holds the registration reply; JSON keys codigo, mensaje and instancia map to code, message and
 * instance, and unlike its siblings it has no BaseResponse parent.
 */
package cl.keycloud.smartime.data.model.response

import com.squareup.moshi.Json

class RegisterServiceResponse(
    @Json(name = "error") val error: Boolean?,
    @Json(name = "codigo") var code: Int,
    @Json(name = "mensaje") val message: String?,
    @Json(name = "personId") val personId: String?,
    @Json(name = "instancia") val instance: String?
)
