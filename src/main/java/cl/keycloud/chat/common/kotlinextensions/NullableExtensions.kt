package cl.keycloud.chat.common.kotlinextensions

fun String?.toNotNullable(): String = this ?: ""

fun Boolean?.toNotNullable(): Boolean = this ?: false
