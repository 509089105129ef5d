/*
 * Implements RemoveListeners by delegating straight to ChatManager.removeListeners and keeps no
 * state of its own.
 */
package cl.keycloud.chat.data.usecase.chat

import cl.keycloud.chat.data.manager.chat.ChatManager

class RemoveListenersImpl(
    private val chatManager: ChatManager
): RemoveListeners {
    override fun remove() {
        chatManager.removeListeners()
    }
}
