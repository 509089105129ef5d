package cl.keycloud.chat.data.model.ui

import cl.keycloud.chat.data.model.domain.MessageState
import java.util.Date

data class MessageTextUI(
    override var internalMessageId: String,
    override var messageId: Long = 0,
    override var selfUser: Boolean = false,
    override var createdAt: Date = Date(),
    override var messageState: MessageState = MessageState(),
    var messageText: String = ""
) : MessageUI() {
    /**
     * Matches like MessageTextDomain: the same local id, or the same server id.
     */
    override fun equals(other: Any?): Boolean {
        if (other is MessageTextUI) {
            if ((this.internalMessageId != "0" && this.internalMessageId == other.internalMessageId) ||
                (this.messageId != 0L && this.messageId == other.messageId)
            ) {
                return true
            }
        }
        return false
    }

    // Two equal messages may share only one of the two ids, so no id can be hashed: all hash alike.
    override fun hashCode(): Int = 0
}
