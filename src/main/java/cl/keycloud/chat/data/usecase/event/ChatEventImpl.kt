package cl.keycloud.chat.data.usecase.event

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import cl.keycloud.chat.data.model.domain.BundleEventChatClosed
import cl.keycloud.chat.data.model.domain.BundleEventChatOpened
import cl.keycloud.chat.data.model.domain.BundleEventChatSent

/**
 * Sends each event as a broadcast inside the app's own package, with the bundle under EXTRA_EVENT.
 */
internal class ChatEventImpl(
    private val context: Context
) : ChatEvent {

    companion object {
        const val ACTION_CHAT_OPENED = "cl.keycloud.chat.CHAT_OPENED"
        const val ACTION_CHAT_SENT = "cl.keycloud.chat.CHAT_SENT"
        const val ACTION_CHAT_CLOSED = "cl.keycloud.chat.CHAT_CLOSED"
        const val EXTRA_EVENT = "event"
    }

    override fun chatOpened(bundleEventChatOpened: BundleEventChatOpened) = send(ACTION_CHAT_OPENED, bundleEventChatOpened)

    override fun chatSent(bundleEventChatSent: BundleEventChatSent) = send(ACTION_CHAT_SENT, bundleEventChatSent)

    override fun chatClosed(bundleEventChatClosed: BundleEventChatClosed) = send(ACTION_CHAT_CLOSED, bundleEventChatClosed)

    private fun send(action: String, event: Parcelable) {
        context.sendBroadcast(Intent(action).setPackage(context.packageName).putExtra(EXTRA_EVENT, event))
    }
}
