/*
 * Maps the channel, customer_id and session_token JSON keys, and inherits the status fields from
 * BaseResponse.
 */
package cl.keycloud.chat.data.model.response

import com.squareup.moshi.Json

data class ChannelResponse(@Json(name = "channel") val channelId: String?,
                           @Json(name = "customer_id") val customerId: String?,
                           @Json(name = "session_token") val token: String? = null) : BaseResponse()
