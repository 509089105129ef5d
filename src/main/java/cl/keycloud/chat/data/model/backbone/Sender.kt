/*
 * Holds a chat message sender as read from JSON by the Gson bundled inside Sendbird, with the
 * snake_case key profile_url mapped explicitly.
 */
package cl.keycloud.chat.data.model.backbone

import com.sendbird.android.shadow.com.google.gson.annotations.SerializedName

data class Sender(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("profile_url")
        val profileUrl: String
)
