/*
 * Int helpers: zero shows as an empty string, and null becomes zero.
 */
package cl.keycloud.smartime.common.kotlinextensions

fun Int.toShowInText() = if (this == 0) "" else this.toString()

fun Int?.toNotNullable() = this ?: 0
