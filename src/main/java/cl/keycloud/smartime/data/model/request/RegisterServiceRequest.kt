/*
 * Moshi registration body holding a photo string, an email, an app id, a first name and a last
 * name.
 */
package cl.keycloud.smartime.data.model.request

import com.squareup.moshi.Json

/**
 * The JSON keys correo, nombre and apellido differ from the Kotlin names email, name and lastName.
 */
data class RegisterServiceRequest(
    @Json(name = "photo")
    val photo: String,
    @Json(name = "correo")
    val email: String,
    @Json(name = "app_id")
    val appId: String,
    @Json(name = "nombre")
    val name: String,
    @Json(name = "apellido")
    val lastName: String
)
