/*
 * Pulls the value of one query parameter out of a URL string, or null when that parameter is
 * absent.
 */
package cl.keycloud.chat.data.manager.push

import android.net.UrlQuerySanitizer

class ParameterHelper {
    fun getParameter(url: String, parameter: String): String? {
        val sanitizer = UrlQuerySanitizer(url)
        return sanitizer.getValue(parameter)
    }
}
