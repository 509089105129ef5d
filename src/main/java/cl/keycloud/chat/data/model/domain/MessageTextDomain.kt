package cl.keycloud.chat.data.model.domain

import java.util.Date

data class MessageTextDomain(
    override var internalMessageId: String,
    override var messageId: Long = 0,
    override var selfUser: Boolean = false,
    override var createdAt: Date = Date(),
    override var messageState: MessageState = MessageState(),
    var messageText: String = ""
) : MessageDomain() {
    override fun equals(other: Any?): Boolean {
        if (other is MessageTextDomain) {
            // Either id alone is enough to match. "0" and 0 mean unassigned and never match. Text,
            // state and creation time are ignored.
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
