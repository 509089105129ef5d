/*
 * Converts a message to its UI model by its runtime type, handing the work to a mapper registered
 * in MapperFactory.dictionary. A UserMessage uses the UserMessage→MessageTextUI entry, and any
 * other message uses the entry keyed by its own class and MessageUI.
 */
package cl.keycloud.chat.data.mapper

import cl.keycloud.chat.data.model.ui.MessageTextUI
import cl.keycloud.chat.data.model.ui.MessageUI
import com.sendbird.android.BaseMessage
import com.sendbird.android.UserMessage

class BaseMessageToMessageUI : Mapper<BaseMessage, MessageUI> {
    @Suppress("UNCHECKED_CAST")
    override fun map(baseMessage: BaseMessage, args: List<Any?>?): MessageUI = when (baseMessage) {
        is UserMessage -> {
            val key = Pair(UserMessage::class, MessageTextUI::class)
            // A missing registration fails here with an IllegalArgumentException carrying both
            // class names, before the unchecked cast below ever runs.
            require(MapperFactory.dictionary.containsKey(key)) {
                "Missing mapper for ${UserMessage::class} to ${MessageTextUI::class}"
            }
            (MapperFactory.dictionary[key] as Mapper<UserMessage, MessageTextUI>)
                    .map(baseMessage, args)
        }
        else -> {
            // Looked up by the message's own class: the BaseMessage pair is this mapper.
            val key = Pair(baseMessage::class, MessageUI::class)
            require(MapperFactory.dictionary.containsKey(key)) {
                "Missing mapper for ${baseMessage::class} to ${MessageUI::class}"
            }
            (MapperFactory.dictionary[key] as Mapper<BaseMessage, MessageUI>)
                    .map(baseMessage, args)
        }
    }
}
