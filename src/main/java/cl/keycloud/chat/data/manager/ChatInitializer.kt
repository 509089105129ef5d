package cl.keycloud.chat.data.manager

import android.content.Context

import cl.keycloud.chat.common.di.module.ChatConfigurations

import com.sendbird.android.SendBird

internal class ChatInitializer (
    private val chatConfiguration: ChatConfigurations,
    private val context: Context
) {

    fun init() {
        // Must run before any other SendBird call in this process.
        SendBird.init(chatConfiguration.chatApiKey, context)
    }

}
