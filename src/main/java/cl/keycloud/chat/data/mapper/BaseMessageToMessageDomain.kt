package cl.keycloud.chat.data.mapper

import cl.keycloud.chat.data.model.domain.MessageDomain
import cl.keycloud.chat.data.model.domain.MessageTextDomain
import com.sendbird.android.BaseMessage
import com.sendbird.android.UserMessage

/**
 * Dispatches on runtime type. UserMessage goes to the UserMessage→MessageTextDomain entry in
 * MapperFactory.dictionary, and any other message to the entry of its own class→MessageDomain.
 */
class BaseMessageToMessageDomain : Mapper<BaseMessage, MessageDomain> {
    @Suppress("UNCHECKED_CAST")
    override fun map(baseMessage: BaseMessage, args: List<Any?>?): MessageDomain = when (baseMessage) {
        is UserMessage -> {
            val key = Pair(UserMessage::class, MessageTextDomain::class)
            // Fails early with IllegalArgumentException naming the missing pair, rather than with
            // a null cast below.
            require(MapperFactory.dictionary.containsKey(key)) {
                "Missing mapper for ${UserMessage::class} to ${MessageTextDomain::class}"
            }
            (MapperFactory.dictionary[key] as Mapper<UserMessage, MessageTextDomain>)
                    .map(baseMessage, args)
        }
        else -> {
            // Looked up by the message's own class: the BaseMessage pair is this mapper.
            val key = Pair(baseMessage::class, MessageDomain::class)
            require(MapperFactory.dictionary.containsKey(key)) {
                "Missing mapper for ${baseMessage::class} to ${MessageDomain::class}"
            }
            (MapperFactory.dictionary[key] as Mapper<BaseMessage, MessageDomain>)
                    .map(baseMessage, args)
        }
    }
}
