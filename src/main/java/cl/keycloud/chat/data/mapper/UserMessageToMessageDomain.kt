/*
 * Converts a Sendbird UserMessage into a MessageDomain by forwarding it, with its args, to the
 * mapper registered for UserMessage to MessageTextDomain.
 */
package cl.keycloud.chat.data.mapper

import cl.keycloud.chat.data.model.domain.MessageDomain
import cl.keycloud.chat.data.model.domain.MessageTextDomain
import com.sendbird.android.UserMessage

class UserMessageToMessageDomain : Mapper<UserMessage, MessageDomain> {

    @Suppress("UNCHECKED_CAST")
    override fun map(userMessage: UserMessage, args: List<Any?>?): MessageDomain {
        require(MapperFactory.dictionary.containsKey(UserMessage::class to MessageTextDomain::class)) {
            "Missing mapper for ${UserMessage::class} to ${MessageTextDomain::class}"
        }
        // The key names MessageTextDomain while the cast widens the result to MessageDomain, so
        // every UserMessage comes out as a text message.
        val mapper = MapperFactory.dictionary[UserMessage::class to MessageTextDomain::class]
                as Mapper<UserMessage, MessageDomain>
        return mapper.map(userMessage, args)
    }
}
