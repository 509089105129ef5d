/*
 * Registers a push token for a user by connecting as that user, registering the token and then
 * disconnecting. register is synchronized and starts each job through asyncIO, chaining it behind
 * the job from the previous call so that registrations run one after another.
 */
package cl.keycloud.chat.data.usecase.chat

import cl.keycloud.chat.common.kotlinextensions.asyncIO
import cl.keycloud.chat.data.model.domain.UserDomain
import cl.keycloud.chat.data.repository.channel.GetChannelRepo
import kotlinx.coroutines.Deferred

internal class RegisterPushNotificationFromUserImpl(
    private val getChannelRepo: GetChannelRepo,
    private val connectUser: ConnectUser,
    private val disconnectUser: DisconnectUser,
    private val registerPushNotification: RegisterPushNotification
): RegisterPushNotificationFromUser {

    /**
     * The last registration started; each call stores its own under the lock, so the next one
     * waits for it.
     */
    @Volatile
    private var jobRegister: Deferred<Unit>? = null

    @Synchronized
    override fun register(userId: String, token: String?) {
        val previous = jobRegister
        jobRegister = asyncIO {
            if ( previous != null ) {
                // If the earlier job failed, await rethrows its exception, so this job fails too
                // and registers nothing.
                previous.await()
            }

            registerSync(userId, token).await()
        }
    }

    private fun registerSync(userId: String, token: String?) = asyncIO {
        // A null user from connect ends the job, so neither registration nor disconnect runs.
        connectUser(userId) ?: return@asyncIO

        registerPushNotification(token)
        disconnectUser()
    }

    private suspend fun connectUser(userId: String, token: String? = null): UserDomain? {
        return connectUser.connect(userId, token).await()
    }

    private suspend fun disconnectUser() {
        disconnectUser.disconnect().await()
    }

    private suspend fun registerPushNotification(token: String?) {
        registerPushNotification.register(token).await()
    }
}
