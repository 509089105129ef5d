package cl.keycloud.chat.data.repository.channel

import cl.keycloud.chat.data.model.response.ChannelResponse
import kotlinx.coroutines.Deferred

/**
 * [GetChannelRepo]
 * Interface to get new Channel
 * Fetch a new channel from the backend services
 */
internal interface GetChannelRepo {
    /**
     * Uses the default retry settings defined in GetChannelRepoImpl.
     */
    suspend fun getChannel(orderId: Long): Deferred<ChannelResponse?>
    /**
     * The result is null when every attempt fails.
     */
    suspend fun getChannel(orderId: Long, connectionConfiguration: GetChannelRepoImpl.ConnectionConfiguration):Deferred<ChannelResponse?>
}
