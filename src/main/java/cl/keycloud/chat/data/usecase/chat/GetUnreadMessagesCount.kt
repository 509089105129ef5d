package cl.keycloud.chat.data.usecase.chat

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Deferred

interface GetUnreadMessagesCount {
    /**
     * The connected user's unread count of the channel.
     */
    fun get(channelUrl: String): Deferred<Int>
    fun getResourceCount(): LiveData<Int>
    /**
     * Posts the channel's unread count to getResourceCount now and whenever a message arrives.
     */
    fun listen(channelUrl: String)
}
