/*
 * Turns ChatManager's callback-based group channel registration into a Deferred that coroutine
 * callers can await.
 */
package cl.keycloud.chat.data.usecase.chat

import cl.keycloud.chat.data.manager.chat.ChatManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

internal class RegisterChannelImpl(
	private val chatManager: ChatManager
) : RegisterChannel {

	override fun register(channelUrl: String): Deferred<Boolean> {
		// The callback completes this with the flag it reports, and the caller receives it already
		// returned.
		val job = CompletableDeferred<Boolean>()

		chatManager.registerToGroupChannel(channelUrl) { registered ->
			job.complete(registered)
		}

		return job
	}
}
