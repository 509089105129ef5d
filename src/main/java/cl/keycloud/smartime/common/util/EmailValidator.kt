/*
 * Rejects a null or empty email first, then delegates the format check to the isValidEmail
 * extension.
 */
package cl.keycloud.smartime.common.util

import cl.keycloud.smartime.common.kotlinextensions.isValidEmail
import javax.inject.Inject

class EmailValidator @Inject constructor()  {

    fun isValid(email: String?): Boolean {
        if (email.isNullOrEmpty()) return false
        return email.isValidEmail()
    }
}
