package cl.keycloud.chat.data.usecase.chat

import cl.keycloud.chat.data.manager.chat.ChatManager

internal class UnregisterPushTokenImpl(
    private val chatManager: ChatManager
) : UnregisterPushToken {

    override fun unregister() {
        chatManager.unregisterFromPushes()
    }
}
