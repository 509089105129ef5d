/*
 * Copies a text UI message back into a text domain message, the reverse of
 * MessageTextDomainToMessageTextUI; args is ignored.
 */
package cl.keycloud.chat.data.mapper

import cl.keycloud.chat.data.model.domain.MessageTextDomain
import cl.keycloud.chat.data.model.ui.MessageTextUI

/**
 * These mapper map message text UI to message text domain
 */
class MessageTextUIToMessageTextDomain : Mapper<MessageTextUI, MessageTextDomain> {

    override fun map(messageTextUI: MessageTextUI, args: List<Any?>?): MessageTextDomain {
        // Every argument is positional, so this order, with createdAt and messageState before
        // messageText, must match the MessageTextDomain constructor.
        return MessageTextDomain(messageTextUI.internalMessageId,
                messageTextUI.messageId,
                messageTextUI.selfUser,
                messageTextUI.createdAt,
                messageTextUI.messageState,
                messageTextUI.messageText)
    }
}
