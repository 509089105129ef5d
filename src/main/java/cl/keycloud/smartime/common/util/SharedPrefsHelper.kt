/*
 * Wraps an injected SharedPreferences. save routes a value through a private set operator, which
 * picks the typed put by runtime type and commits with apply. The getters read with fixed defaults
 * of 0, false, or null passed through toNotNullable.
 */
package cl.keycloud.smartime.common.util

import android.content.SharedPreferences
import cl.keycloud.smartime.common.kotlinextensions.toNotNullable
import javax.inject.Inject

class SharedPrefsHelper @Inject constructor(private val sharedPreferences: SharedPreferences) {

    private fun defaultPrefs(): SharedPreferences = sharedPreferences

    fun save(key: String, value: Any?) {
        defaultPrefs()[key] = value
    }

    fun getString(key: String) = defaultPrefs().getString(key, null).toNotNullable()

    /**
     * A missing key returns 0; reading a key stored under another type throws ClassCastException.
     */
    fun getLong(key: String) = defaultPrefs().getLong(key, 0)

    fun getInt(key: String) = defaultPrefs().getInt(key, 0)

    fun getBoolean(key: String) = defaultPrefs().getBoolean(key, false)


    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = this.edit()
        operation(editor)
        // apply writes to disk asynchronously, so a failed write is not reported to the caller.
        editor.apply()
    }

    /**
     * A null value goes to putString(key, null), which removes the key; Double, Set or any other
     * type throws UnsupportedOperationException.
     */
    private operator fun SharedPreferences.set(key: String, value: Any?) {
        when (value) {
            null -> edit { it.putString(key, value) }
            is String? -> edit { it.putString(key, value) }
            is Int -> edit { it.putInt(key, value) }
            is Boolean -> edit { it.putBoolean(key, value) }
            is Float -> edit { it.putFloat(key, value) }
            is Long -> edit { it.putLong(key, value) }
            else -> {
                throw UnsupportedOperationException("Not yet implemented")
            }
        }
    }
}
