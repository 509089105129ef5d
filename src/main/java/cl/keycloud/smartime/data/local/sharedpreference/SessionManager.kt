/*
 * Keeps the session and command tokens in shared preferences via SharedPrefsHelper.
 */
package cl.keycloud.smartime.data.local.sharedpreference

import cl.keycloud.smartime.common.util.SharedPrefsHelper

import javax.inject.Inject

/**
 * Both tokens live under the keys in the companion object, and renaming those keys makes values
 * saved earlier unreachable.
 */
class SessionManager @Inject constructor(private var sharedPrefsHelper: SharedPrefsHelper) {

    /**
     * Read on each use, so a later save is seen by this instance too.
     */
    val sessionToken: String get() = sharedPrefsHelper.getString(SESSION)
    val commandToken: String get() = sharedPrefsHelper.getString(COMMAND)

    /**
     * Writes over any earlier value for the same key.
     */
    fun saveSession(inSessionToken: String) {
        sharedPrefsHelper.save(SESSION, inSessionToken)
    }

    fun saveCommand(commandToken: String) {
        sharedPrefsHelper.save(COMMAND, commandToken)
    }

    companion object {
        const val SESSION = "session"
        const val COMMAND = "command"
    }
}
