/*
 * Sends a text message through ChatManager. The UI model is mapped to its domain form before
 * sending, and any domain message returned is mapped back to a UI model. Both mappers are looked
 * up in MapperFactory.dictionary by a pair of classes. The callback's outcome is exposed as a
 * Deferred.
 */
package cl.keycloud.chat.data.usecase.chat

import cl.keycloud.chat.data.manager.chat.ChatManager
import cl.keycloud.chat.data.mapper.Mapper
import cl.keycloud.chat.data.mapper.MapperFactory
import cl.keycloud.chat.data.model.domain.MessageDomain
import cl.keycloud.chat.data.model.domain.MessageTextDomain
import cl.keycloud.chat.data.model.ui.MessageTextUI
import cl.keycloud.chat.data.model.ui.MessageUI
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class SendMessageImpl(
    private val chatManager: ChatManager
): SendMessage {

    @Suppress("UNCHECKED_CAST")
    override fun sendMessage(messageTextUI: MessageTextUI): Deferred<SendMessage.SendMessageResult> {
        val taskCompleted = CompletableDeferred<SendMessage.SendMessageResult>()

        val textKey = MessageTextUI::class to MessageTextDomain::class
        // require throws IllegalArgumentException before anything is sent when no mapper is
        // registered for this pair.
        require(MapperFactory.dictionary.containsKey(textKey)) {
            "Missing mapper for ${MessageTextUI::class} to ${MessageTextDomain::class}"
        }
        val mapper = MapperFactory.dictionary[textKey] as Mapper<MessageTextUI, MessageTextDomain>

        val messageTextDomain = mapper.map(messageTextUI, null)

        chatManager.sendUserMessageText(messageTextDomain) { messageDomain, result ->

            if (messageDomain != null) {
                val uiKey = MessageDomain::class to MessageUI::class
                require(MapperFactory.dictionary.containsKey(uiKey)) {
                    "Missing mapper for ${MessageDomain::class} to ${MessageUI::class}"
                }
                val uiMapper = MapperFactory.dictionary[uiKey] as Mapper<MessageDomain, MessageUI>

                taskCompleted.complete(SendMessage.SendMessageResult(uiMapper.map(messageDomain, null), result))
            }

            // When messageDomain is null, only this completion applies; otherwise the mapped
            // result was already set and this call has no effect, because a CompletableDeferred
            // completes only once.
            taskCompleted.complete(SendMessage.SendMessageResult(null, result))

        }

        return taskCompleted
    }
}
