/*
 * Double helpers: zero shows as an empty string, and null becomes zero.
 */
package cl.keycloud.smartime.common.kotlinextensions

fun Double.toShowInText() = if (this == .0) "" else this.toString()

fun Double?.toNotNullable() = this ?: .0
