/*
 * Turns login validation and failure cases into localized text by reading string resources through
 * the injected Context, so callers get user-facing messages without handling resource ids.
 */
package cl.keycloud.smartime.view.login.viewmodel

import android.content.Context
import cl.keycloud.smartime.R
import javax.inject.Inject

class LoginPlaceholder @Inject constructor(
    private val context: Context
) {
    /**
     * Each getter resolves its resource on every call; no text is cached.
     */
    fun wrongEmail(): String = context.getString(R.string.invalid_email)
    fun passwordEmpty(): String = context.getString(R.string.password_empty)
    fun invalidCredentials(): String = context.getString(R.string.invalid_credentials)
    fun connectionError(): String = context.getString(R.string.connection_error)
    fun accountBlocked(): String = context.getString(R.string.account_blocked)
    fun accountDisabled(): String = context.getString(R.string.account_disabled)
}
