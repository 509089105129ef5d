package cl.keycloud.chat.data.usecase.chat

import cl.keycloud.chat.data.manager.channel.ChannelManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

internal class CreateChannelImpl(
    private val channelManager: ChannelManager
) : CreateChannel {

    override fun create(userIds: List<String>): Deferred<String?> {
        val job = CompletableDeferred<String?>()

        channelManager.createChannel(userIds) { channelUrl ->
            job.complete(channelUrl)
        }

        return job
    }
}
