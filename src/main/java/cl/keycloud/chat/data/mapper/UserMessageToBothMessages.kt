/*
 * Pairs a Sendbird UserMessage with its domain form, so callers keep both the SDK object and the
 * converted one.
 */
package cl.keycloud.chat.data.mapper

import cl.keycloud.chat.data.model.backbone.BothMessages
import cl.keycloud.chat.data.model.domain.MessageDomain
import com.sendbird.android.UserMessage

class UserMessageToBothMessages : Mapper<UserMessage, BothMessages> {

    @Suppress("UNCHECKED_CAST")
    override fun map(userMessage: UserMessage, args: List<Any?>?): BothMessages {
        require(MapperFactory.dictionary.containsKey(UserMessage::class to MessageDomain::class)) {
            "Missing mapper for ${UserMessage::class} to ${MessageDomain::class}"
        }
        // The converter comes from the entry registered under UserMessage to MessageDomain, and
        // args reach it unchanged.
        val mapper = MapperFactory.dictionary[UserMessage::class to MessageDomain::class]
                as Mapper<UserMessage, MessageDomain>
        return BothMessages(userMessage, mapper.map(userMessage, args))
    }
}
