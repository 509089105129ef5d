/*
 * Registers a push token for the current user through ChatManager and exposes the callback's
 * Boolean result as a Deferred.
 */
package cl.keycloud.chat.data.usecase.chat

import cl.keycloud.chat.common.di.module.ChatConfigurations
import cl.keycloud.chat.data.manager.chat.ChatManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class RegisterPushNotificationImpl(
    private val chatManager: ChatManager,
    private val chatConfigurations: ChatConfigurations
): RegisterPushNotification {

    override fun register(token: String?): Deferred<Boolean> {
        val taskCompleted = CompletableDeferred<Boolean>()

        // A null token falls back to the configured pushNotificationId.
        chatManager.registerPushTokenForCurrentUser(token ?: chatConfigurations.pushNotificationId) {
            taskCompleted.complete(it)
        }

        return taskCompleted
    }

}
