/*
 * Turns a null Mark into a new Mark created with no arguments.
 */
package cl.keycloud.smartime.common.kotlinextensions

import cl.keycloud.smartime.data.model.domain.Mark

fun Mark?.toNotNullable() = this ?: Mark()
