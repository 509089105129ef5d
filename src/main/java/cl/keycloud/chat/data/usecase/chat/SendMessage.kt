/*
 * Declares message sending as a Deferred result that pairs the sent UI message, which may be null,
 * with a Boolean flag.
 */
package cl.keycloud.chat.data.usecase.chat

import cl.keycloud.chat.data.model.ui.MessageTextUI
import cl.keycloud.chat.data.model.ui.MessageUI
import kotlinx.coroutines.Deferred

interface SendMessage {
    fun sendMessage(messageTextUI: MessageTextUI): Deferred<SendMessageResult>

    data class SendMessageResult (
        var messageUI: MessageUI?,
        var result: Boolean
    )
}
