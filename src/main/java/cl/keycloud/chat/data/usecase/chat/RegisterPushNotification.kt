package cl.keycloud.chat.data.usecase.chat

import kotlinx.coroutines.Deferred

interface RegisterPushNotification {
	/**
	 * Registers the given push token, or the configured one, for the connected user. The Boolean
	 * result arrives later through the returned Deferred.
	 */
	fun register(token: String? = null): Deferred<Boolean>
}
