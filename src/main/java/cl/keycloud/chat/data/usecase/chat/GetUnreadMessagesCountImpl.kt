package cl.keycloud.chat.data.usecase.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cl.keycloud.chat.data.manager.channel.ChannelManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import java.util.UUID

internal class GetUnreadMessagesCountImpl(
    private val channelManager: ChannelManager
) : GetUnreadMessagesCount {

    private val handlerId = UUID.randomUUID().toString()
    private val count = MutableLiveData<Int>()

    override fun get(channelUrl: String): Deferred<Int> {
        val job = CompletableDeferred<Int>()

        channelManager.getUnreadMessagesCount(channelUrl) {
            job.complete(it)
        }

        return job
    }

    override fun getResourceCount(): LiveData<Int> = count

    override fun listen(channelUrl: String) {
        channelManager.listenUnreadMessagesCount(handlerId, channelUrl) {
            count.postValue(it)
        }
    }
}
