/*
 * Suspending channel lookup by order id whose Deferred result may hold null.
 */
package cl.keycloud.chat.data.remote.channel

import cl.keycloud.chat.data.model.response.ChannelResponse
import kotlinx.coroutines.Deferred

interface ChannelService {

    suspend fun getChannel(orderId: Long): Deferred<ChannelResponse?>

}
