/*
 * Maps a null Boolean to false, while true and false pass through unchanged.
 */
package cl.keycloud.smartime.common.kotlinextensions

fun Boolean?.toNotNullable() = this ?: false
