/*
 * Resolves the localized chat-with string from app resources for the user list.
 */
package cl.keycloud.chat.view.users.viewmodel

import android.content.Context

import cl.keycloud.chat.R

class UserListPlaceholder(private val context: Context) {

    fun chatWith():String = context.getString(R.string.chat_with)
}
