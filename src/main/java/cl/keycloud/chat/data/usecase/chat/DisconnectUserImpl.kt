package cl.keycloud.chat.data.usecase.chat

import cl.keycloud.chat.data.manager.chat.ChatManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

internal class DisconnectUserImpl(
    private val chatManager: ChatManager
) : DisconnectUser {

    override fun disconnect(): Deferred<Boolean> {
        val job = CompletableDeferred<Boolean>()

        chatManager.disconnectUser {
            job.complete(it)
        }

        return job
    }
}
