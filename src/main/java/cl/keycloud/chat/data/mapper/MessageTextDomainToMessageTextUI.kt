/*
 * Copies the ids, self-user flag, creation time, state and text of a text domain message into a
 * text UI message; args is ignored.
 */
package cl.keycloud.chat.data.mapper

import cl.keycloud.chat.data.model.domain.MessageTextDomain
import cl.keycloud.chat.data.model.ui.MessageTextUI

class MessageTextDomainToMessageTextUI : Mapper<MessageTextDomain, MessageTextUI> {

    override fun map(messageTextDomain: MessageTextDomain, args: List<Any?>?): MessageTextUI {
        // The first three values are positional, so their order must match the MessageTextUI
        // constructor.
        return MessageTextUI(messageTextDomain.internalMessageId,
            messageTextDomain.messageId,
            messageTextDomain.selfUser,
            messageText = messageTextDomain.messageText,
            createdAt = messageTextDomain.createdAt,
            messageState = messageTextDomain.messageState)
    }
}
