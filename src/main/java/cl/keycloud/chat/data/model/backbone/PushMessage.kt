/*
 * Push payload read from snake_case JSON keys, nesting a Channel object and optional Sender and
 * Recipient objects.
 */
package cl.keycloud.chat.data.model.backbone

import com.sendbird.android.shadow.com.google.gson.annotations.SerializedName

/**
 * Only sender and recipient are declared nullable, so code that reads them must handle null.
 */
data class PushMessage(
    @SerializedName("custom_type") val customType: String,
    @SerializedName("channel") val channel: Channel,
    @SerializedName("message") val message: String,
    @SerializedName("message_id") val messageId: Long,
    @SerializedName("push_alert") val pushAlert: String,
    @SerializedName("sender") val sender: Sender?,
    @SerializedName("recipient") val recipient: Recipient?,
    @SerializedName("unread_message_count") val unreadMessageCount: Int
)
