package cl.keycloud.chat.data.mapper

import cl.keycloud.chat.data.model.domain.MessageTextDomain
import cl.keycloud.chat.data.model.ui.MessageTextUI
import com.sendbird.android.UserMessage

/**
 * Goes through the domain: the UserMessage to MessageTextDomain entry, with args, then the
 * MessageTextDomain to MessageTextUI one.
 */
class UserMessageToMessageTextUI : Mapper<UserMessage, MessageTextUI> {
    override fun map(userMessage: UserMessage, args: List<Any?>?): MessageTextUI =
        MapperFactory.map<MessageTextDomain, MessageTextUI>(MapperFactory.map<UserMessage, MessageTextDomain>(userMessage, args))
}
