package cl.keycloud.chat.data.usecase.chat

import cl.keycloud.chat.data.model.domain.UserDomain
import kotlinx.coroutines.Deferred

interface ConnectUser {
    /**
     * Completes with the connected user, or null when the connection failed.
     */
    fun connect(userId: String, token: String?): Deferred<UserDomain?>
}
