/*
 * Retrofit endpoint that fetches the customer chat channel for one order as a Deferred response.
 */
package cl.keycloud.chat.data.remote.channel

import cl.keycloud.chat.data.model.response.ChannelResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path

interface ChannelApi {

    @GET("/api/tracking/orders/{orderId}/customer_chat")
    fun getChannel(@Path("orderId") orderId: Long): Deferred<ChannelResponse?>

}
