package cl.keycloud.chat.data.usecase.chat

import kotlinx.coroutines.Deferred

interface CreateChannel {
    /**
     * Completes with the URL of the distinct channel of the current user and those users, or null
     * when it could not be created.
     */
    fun create(userIds: List<String>): Deferred<String?>
}
