/*
 * String helpers for email checks, loose boolean parsing, title casing and null handling.
 */
package cl.keycloud.smartime.common.kotlinextensions

import android.util.Patterns

const val EMPTY_STRING = ""

fun String.isValidEmail(): Boolean =
    this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Only true, y or yes in any case give true; anything else, such as 1, gives false.
 */
fun String.toBoolean(): Boolean =
    (this != "" &&
            (this.equals("TRUE", ignoreCase = true) ||
                    this.equals("Y", ignoreCase = true) ||
                    this.equals("YES", ignoreCase = true)))

/**
 * Splits on single spaces and drops empty pieces, so "  hello WORLD" yields "Hello World" once the
 * space added after each word is trimmed.
 */
fun String.toTitleCase(): String {
    var result = ""
    if (this.isNotEmpty()) {
        this.split(" ".toRegex())
                .filter { it.isNotEmpty() }
                .forEach {
                    result +=
                        "${it.substring(0, 1).uppercase()}${it
                                .substring(1)
                                .lowercase()} "
                }
    }
    return result.trim { it <= ' ' }
}

fun String.equalsIgnoreCase(other: String) = this.equals(other, true)

fun String?.toNotNullable(): String = this ?: ""
