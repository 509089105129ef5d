/*
 * Moshi body that pairs a person id with a photo string and an instance, the last sent under key
 * instancia.
 */
package cl.keycloud.smartime.data.model.request

import com.squareup.moshi.Json

data class AddFaceServiceRequest(
    @Json(name = "personId")
    val personId: String,
    @Json(name = "photo")
    val photo: String,
    @Json(name = "instancia")
    val instance: String
)
