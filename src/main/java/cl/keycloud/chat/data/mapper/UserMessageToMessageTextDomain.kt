/*
 * Builds a MessageTextDomain from a Sendbird UserMessage, reading args[0] as the current user and
 * passing args[1] on to the state mapper. The message id fills both the string and numeric id
 * fields, and createdAt becomes a Date. The MessageState comes from the
 * UserMessage-to-MessageState mapper in MapperFactory.dictionary.
 */
package cl.keycloud.chat.data.mapper

import cl.keycloud.chat.common.kotlinextensions.toNotNullable
import cl.keycloud.chat.data.model.domain.MessageState
import cl.keycloud.chat.data.model.domain.MessageTextDomain
import com.sendbird.android.User
import com.sendbird.android.UserMessage
import java.util.Date

class UserMessageToMessageTextDomain : Mapper<UserMessage, MessageTextDomain> {

    @Suppress("UNCHECKED_CAST")
    override fun map(userMessage: UserMessage, args: List<Any?>?): MessageTextDomain {
        // A non-null args needs at least two entries, because index 1 is also read below.
        val currentUser = args?.get(0) as? User
        require(MapperFactory.dictionary.containsKey(UserMessage::class to MessageState::class)) {
            "Missing mapper for ${UserMessage::class} to ${MessageState::class}"
        }
        // The third argument is true when the sender's userId equals the current user's.
        return MessageTextDomain(
            userMessage.messageId.toString(),
            userMessage.messageId,
            userMessage.sender.userId == currentUser?.userId.toNotNullable(),
            Date(userMessage.createdAt),
            (MapperFactory.dictionary[UserMessage::class to MessageState::class]
                    as Mapper<UserMessage, MessageState>).map(userMessage, listOf(args?.get(1))),
            userMessage.message
        )
    }
}
