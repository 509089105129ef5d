/*
 * Wraps the Retrofit channel call so callers get an already completed Deferred instead of an
 * exception. The request is awaited inside the suspend call, and any failure becomes null.
 */
package cl.keycloud.chat.data.remote.channel

import cl.keycloud.chat.data.model.response.ChannelResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

internal class ChannelServiceImpl(
    private val channelApi: ChannelApi,
) : ChannelService {

    override suspend fun getChannel(
        orderId: Long,
    ): Deferred<ChannelResponse?> {
        val innerChannelResponse = CompletableDeferred<ChannelResponse?>()
        try {
            val channelApiResponse = channelApi.getChannel(
                orderId
            )
            val channelResponse = channelApiResponse.await()
            innerChannelResponse.complete(channelResponse)
        } catch (exception: Exception) {
            exception.printStackTrace()
            // A failed request and an empty body both reach the caller as null.
            innerChannelResponse.complete(null)
        }
        return innerChannelResponse
    }

}
