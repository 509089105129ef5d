package cl.keycloud.smartime.data.local.sharedpreference

import cl.keycloud.smartime.common.util.SharedPrefsHelper

import javax.inject.Inject

class SessionManager @Inject constructor(private var sharedPrefsHelper: SharedPrefsHelper) {

    /**
     * Lazy values are read once, so a later save does not change them in this instance.
     */
    val sessionToken: String by lazy { sharedPrefsHelper.getString(SESSION) }
    val commandToken: String by lazy { sharedPrefsHelper.getString(COMMAND) }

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
