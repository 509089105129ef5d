package cl.keycloud.chat.data.repository.channel

import cl.keycloud.chat.data.model.response.ChannelResponse
import cl.keycloud.chat.data.remote.channel.ChannelService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay

/**
 * [GetChannelRepoImpl]
 * Implementation of GetChannelRepo, in charge to establish a connection by
 * internet through ChannelService and allow establishing a connection to the Chat server
 */
internal class GetChannelRepoImpl(
    private val channelService: ChannelService,
) : GetChannelRepo {

    companion object {
        /**
         * Milliseconds waited between attempts, passed to delay.
         */
        const val DELAY = 3000.toLong()
        /**
         * Attempts per call, and the value the counter is reset to after a result.
         */
        const val INTENT_NUMBERS = 2
    }

    /**
     * [getChannel]
     * public override Interface GetChannelRepo
     * params => orderId: Long
     */
    override suspend fun getChannel(
        orderId: Long,
    ): Deferred<ChannelResponse?> {
        return getChannel(orderId, ConnectionConfiguration(intentNumbers = INTENT_NUMBERS, delayBetweenIntent = DELAY))
    }

    /**
     * [getChannel]
     * public override Interface GetChannelRepo
     * params => orderId: Long, connectionConfiguration: ConnectionConfiguration
     */
    override suspend fun getChannel(
        orderId: Long,
        connectionConfiguration: ConnectionConfiguration
    ): Deferred<ChannelResponse?> {
        // Each call works on its own copy, so decrementing the counter changes neither the caller's
        // configuration object nor the count of a call running beside it.
        val internConfiguration = connectionConfiguration.copy()
        val backChannelResponseInfo = CompletableDeferred<ChannelResponse?>()
        // With intentNumbers = 2: attempt, wait 3000 ms, attempt, then complete with null. No wait
        // follows the last attempt.
        retryLoop@do {
            // Decrement number of intent connection, checking the value before the decrement
            if (internConfiguration.intentNumbers-- <= 0) {
                // Return back data to the subscriber
                backChannelResponseInfo.complete(null)
                break@retryLoop
            }
            // Get information from repository
            val channelResponse = channelService.getChannel(orderId).await()
            // Test channelResponse instance information
            if (null != channelResponse) {
                backChannelResponseInfo.complete(channelResponse)
                // Break loop because the connection has been completed
                internConfiguration.intentNumbers = INTENT_NUMBERS
                break@retryLoop
            }
            // Delay for next step in retryLoop
            if (internConfiguration.intentNumbers == 0) {
                // The counter hit zero after a failed attempt, so report null instead of waiting
                // again.
                backChannelResponseInfo.complete(null)
                internConfiguration.intentNumbers = INTENT_NUMBERS
                break
            }
            delay(internConfiguration.delayBetweenIntent)
        } while (true)

        return backChannelResponseInfo
    }

    data class ConnectionConfiguration(
        var intentNumbers: Int,
        var delayBetweenIntent: Long
    )
}
