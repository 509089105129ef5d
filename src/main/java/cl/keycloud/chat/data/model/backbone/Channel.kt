/*
 * Channel fields read from snake_case JSON keys through the Gson annotations bundled in the
 * Sendbird SDK.
 */
package cl.keycloud.chat.data.model.backbone

import com.sendbird.android.shadow.com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("custom_type") val customType: String,
    @SerializedName("channel_url") val channelUrl: String,
    @SerializedName("name") val name: String
)
