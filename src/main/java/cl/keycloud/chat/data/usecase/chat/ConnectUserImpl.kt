package cl.keycloud.chat.data.usecase.chat

import cl.keycloud.chat.data.manager.chat.ChatManager
import cl.keycloud.chat.data.model.domain.UserDomain
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

internal class ConnectUserImpl(
    private val chatManager: ChatManager
) : ConnectUser {

    override fun connect(userId: String, token: String?): Deferred<UserDomain?> {
        val job = CompletableDeferred<UserDomain?>()

        chatManager.connectUser(userId, token) { user ->
            job.complete(user)
        }

        return job
    }
}
