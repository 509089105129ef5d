/*
 * Moshi body holding only an email, usable wherever a RepositoryRequest is expected.
 */
package cl.keycloud.smartime.data.model.request

import cl.keycloud.smartime.data.repository.common.RepositoryRequest

import com.squareup.moshi.Json

data class ScheduleServiceRequest(
    @Json(name = "email")
    val email: String
) : RepositoryRequest
