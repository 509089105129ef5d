/*
 * Turns an incoming push data map into the content of a chat notification. canParse checks for the
 * sendbird entry, and parse decodes that entry's JSON with Gson into ChatPushData.
 * getNotificationBuilder then builds a messaging-style notification from that result, using
 * personBuilder for the sender's name and icon. Separately, getOrder reads an orderId query
 * parameter from the uri entry through ParameterHelper.
 */
package cl.keycloud.chat.data.manager.push

import android.content.Context
import android.graphics.Color
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import cl.keycloud.chat.R
import cl.keycloud.chat.common.kotlinextensions.toNotNullable
import cl.keycloud.chat.common.utils.ImageUtils
import cl.keycloud.chat.data.model.backbone.ChatPushData
import cl.keycloud.chat.data.model.backbone.PushMessage
import cl.keycloud.chat.data.model.backbone.RecipientData
import cl.keycloud.chat.data.model.backbone.SenderData
import com.sendbird.android.shadow.com.google.gson.Gson

class PushNotificationHandler(
        private val parameterHelper: ParameterHelper
) {
    companion object {
        private const val PRIMARY_CHANNEL_ID = "primary_notification_channel"
        private const val SENDBIRD_KEY = "sendbird"

        private const val ORDER_KEY = "uri"
        private const val ORDER_ID_PARAM = "orderId"
    }

    /**
     * A null map counts as not parseable, so callers check this before calling parse.
     */
    fun canParse(data: Map<String, String>?): Boolean = data?.containsKey(SENDBIRD_KEY) ?: false

    /**
     * Null when the map is null, has no uri entry, or holds a URL without an orderId parameter.
     */
    fun getOrder(data: Map<String, String>?): String? = data?.get(ORDER_KEY)?.let {
        parameterHelper.getParameter(it, ORDER_ID_PARAM)
    }

    /**
     * Expects the sendbird entry to be present, as canParse reports. Sender and recipient are
     * optional and become null when absent.
     */
    fun parse(data: Map<String, String>): ChatPushData {
        val pushMessage: PushMessage = Gson().fromJson(
                data[SENDBIRD_KEY],
                PushMessage::class.java
        )
        return pushMessage.run {
            // orderId is the last eight characters of the channel name, so "chat_00001234" gives
            // "00001234"; a name shorter than eight characters is taken whole.
            ChatPushData(
                    customType = customType,
                    orderId = channel.name.takeLast(8),
                    channelUrl = channel.channelUrl,
                    sender = sender?.let {
                        SenderData(
                                senderId = it.id,
                                senderName = it.name,
                                profileUrl = it.profileUrl
                        )
                    },
                    recipient = recipient?.let {
                        RecipientData(
                                recipientId = it.id,
                                recipientName = it.name
                        )
                    },
                    pushAlert = pushAlert,
                    message = message
            )
        }

    }

    fun getNotificationBuilder(context: Context, chatPushData: ChatPushData): NotificationCompat.Builder {
        val currentTime = System.currentTimeMillis()
        val senderPerson = personBuilder(context, chatPushData.sender)
        // The message and the notification's setWhen share currentTime, so both show the same
        // moment.
        val message = NotificationCompat.MessagingStyle.Message(
                chatPushData.message,
                currentTime,
                senderPerson
        )

        return NotificationCompat.Builder(context, PRIMARY_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_push)
                .setStyle(NotificationCompat.MessagingStyle(senderPerson)
                        .addMessage(message))
                .setContentTitle(context.getString(R.string.push_message))
                .setAutoCancel(true)
                .setColor(Color.WHITE)
                .setChannelId(chatPushData.channelUrl)
                .setGroupSummary(true)
                .setWhen(currentTime)
    }


    /**
     * The name falls back to the R.string.user text when the sender or its name is null or empty.
     * The !! is reached only when sender is non-null, because isNullOrEmpty is true for a null
     * receiver.
     */
    private fun personBuilder(context: Context, sender: SenderData?): Person {
        val senderName: String =
                if (sender?.senderName.isNullOrEmpty()) context.getString(R.string.user)
                else sender!!.senderName.toNotNullable()

        val defaultIcon =
                IconCompat.createWithResource(
                        context,
                        R.drawable.ic_push
                )

        val profilePic: IconCompat =
                if (sender?.showProfileImage.toNotNullable()) {
                    val profileBitmap = ImageUtils.getImageAsBitmap(
                            context,
                            sender?.profileUrl.toNotNullable()
                    )

                    if (profileBitmap != null) IconCompat.createWithAdaptiveBitmap(
                            profileBitmap
                    )
                    else defaultIcon

                } else {
                    defaultIcon
                }

        return Person.Builder()
                .setName(senderName)
                .setIcon(profilePic)
                .setImportant(true)
                .build()
    }
}
