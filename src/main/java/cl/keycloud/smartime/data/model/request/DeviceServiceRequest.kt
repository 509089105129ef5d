/*
 * Moshi body for a device request, typed as a RepositoryRequest.
 */
package cl.keycloud.smartime.data.model.request

import cl.keycloud.smartime.data.repository.common.RepositoryRequest

import com.squareup.moshi.Json

/**
 * The JSON keys differ from the Kotlin names: email is sent as userid and password as pass.
 */
data class DeviceServiceRequest(
    @Json(name = "userid")
    val email: String,
    @Json(name = "pass")
    val password: String,
    @Json(name = "deviceId")
    val deviceId: String
) : RepositoryRequest
