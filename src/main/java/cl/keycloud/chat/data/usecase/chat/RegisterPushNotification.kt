package cl.keycloud.chat.data.usecase.chat

import kotlinx.coroutines.Deferred

interface RegisterPushNotification {
	/**
	 * The Boolean result arrives later through the returned Deferred.
	 */
	fun register(): Deferred<Boolean>
}
