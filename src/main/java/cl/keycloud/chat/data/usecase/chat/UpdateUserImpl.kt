package cl.keycloud.chat.data.usecase.chat

import cl.keycloud.chat.data.manager.chat.ChatManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

internal class UpdateUserImpl(
    private val chatManager: ChatManager
) : UpdateUser {

    override fun updateNickName(nickName: String): Deferred<Boolean> {
        val job = CompletableDeferred<Boolean>()

        chatManager.updateCurrentUserInfo(nickName) {
            job.complete(it)
        }

        return job
    }
}
