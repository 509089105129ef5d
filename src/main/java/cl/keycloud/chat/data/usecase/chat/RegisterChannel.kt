/*
 * Declares registering a channel URL, with the Boolean result delivered later through a Deferred.
 */
package cl.keycloud.chat.data.usecase.chat

import kotlinx.coroutines.Deferred

interface RegisterChannel {
	fun register(channelUrl: String): Deferred<Boolean>
}
