/*
 * Pairs a Date with separate day and hour strings.
 */
package cl.keycloud.smartime.data.model.domain

import java.util.Date

data class DateTime(
    val date: Date,
    val day: String,
    val hour: String
)
