/*
 * Converts a UI message into a domain message by handing it to a mapper looked up in
 * MapperFactory.dictionary, keyed by a pair of source and target classes. A MessageTextUI goes to
 * the MessageTextUI-to-MessageTextDomain entry. Any other MessageUI uses the generic
 * MessageUI-to-MessageDomain entry, so both must be registered before map runs.
 */
package cl.keycloud.chat.data.mapper

import cl.keycloud.chat.data.model.domain.MessageDomain
import cl.keycloud.chat.data.model.domain.MessageTextDomain
import cl.keycloud.chat.data.model.ui.MessageTextUI
import cl.keycloud.chat.data.model.ui.MessageUI

class MessageUIToMessageDomain : Mapper<MessageUI, MessageDomain> {

    @Suppress("UNCHECKED_CAST")
    override fun map(messageUI: MessageUI, args: List<Any?>?): MessageDomain {
        return if (messageUI is MessageTextUI) {
            // require throws IllegalArgumentException with the message below when the entry is
            // absent, so the cast after it never sees a missing mapper.
            require(MapperFactory.dictionary.containsKey(MessageTextUI::class to MessageTextDomain::class)) {
                "Missing mapper for ${MessageTextUI::class} to ${MessageTextDomain::class}"
            }
            (MapperFactory.dictionary[MessageTextUI::class to MessageTextDomain::class]
                    as Mapper<MessageUI, MessageDomain>).map(messageUI, args)
        } else {
            require(MapperFactory.dictionary.containsKey(MessageUI::class to MessageDomain::class)) {
                "Missing mapper for ${MessageUI::class} to ${MessageDomain::class}"
            }
            (MapperFactory.dictionary[MessageUI::class to MessageDomain::class]
                    as Mapper<MessageUI, MessageDomain>).map(messageUI, args)
        }
    }
}
