/*
 * Moshi body carrying an email and a user, typed as a RepositoryRequest so repository calls accept
 * it.
 */
package cl.keycloud.smartime.data.model.request

import cl.keycloud.smartime.data.repository.common.RepositoryRequest

import com.squareup.moshi.Json

data class ConfigurationServiceRequest(
    @Json(name = "email")
    val email: String,
    @Json(name = "user")
    val user: String
) : RepositoryRequest
