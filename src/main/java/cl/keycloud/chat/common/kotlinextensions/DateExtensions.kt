package cl.keycloud.chat.common.kotlinextensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

fun Date.toFormattedDateString(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * Minutes since the epoch, so two dates in the same minute give the same value.
 */
fun Date.toMinutes(): Long = TimeUnit.MILLISECONDS.toMinutes(time)
