package cl.keycloud.chat.data.usecase.event

import cl.keycloud.chat.data.model.domain.BundleEventChatClosed
import cl.keycloud.chat.data.model.domain.BundleEventChatOpened
import cl.keycloud.chat.data.model.domain.BundleEventChatSent

/**
 * Chat analytics: each event is handed on to the host app.
 */
interface ChatEvent {
    fun chatOpened(bundleEventChatOpened: BundleEventChatOpened)
    fun chatSent(bundleEventChatSent: BundleEventChatSent)
    fun chatClosed(bundleEventChatClosed: BundleEventChatClosed)
}
