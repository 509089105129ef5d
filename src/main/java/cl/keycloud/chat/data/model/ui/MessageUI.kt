package cl.keycloud.chat.data.model.ui

import cl.keycloud.chat.data.model.domain.MessageState
import java.util.Date

/**
 * A message as the chat list shows it; showDate and forceShow hold the row's date display.
 */
abstract class MessageUI {
    abstract var internalMessageId: String
    abstract var messageId: Long
    abstract var selfUser: Boolean
    abstract var createdAt: Date
    abstract var messageState: MessageState
    var showDate: Boolean = false
    var forceShow: Boolean = false
}
