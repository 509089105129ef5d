package cl.keycloud.chat.data.usecase.chat

import cl.keycloud.chat.data.manager.chat.ChatManager

internal class TypingStateImpl(
    private val chatManager: ChatManager
) : TypingState {

    override fun setState(typing: Boolean) {
        if (typing) chatManager.startTyping() else chatManager.endTyping()
    }
}
