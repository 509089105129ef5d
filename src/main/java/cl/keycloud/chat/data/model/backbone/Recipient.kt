/*
 * Recipient id and name read from JSON keys, used as PushMessage's optional recipient.
 */
package cl.keycloud.chat.data.model.backbone

import com.sendbird.android.shadow.com.google.gson.annotations.SerializedName

data class Recipient(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)
