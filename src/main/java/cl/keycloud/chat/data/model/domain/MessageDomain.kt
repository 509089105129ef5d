/*
 * Abstract base for messages; subclasses must supply the id, creation date, internal id, self flag
 * and state.
 */
package cl.keycloud.chat.data.model.domain

import java.util.Date

abstract class MessageDomain {
    abstract var messageId: Long
    abstract var createdAt: Date
    abstract var internalMessageId: String
    abstract var selfUser: Boolean
    abstract var messageState: MessageState
}
