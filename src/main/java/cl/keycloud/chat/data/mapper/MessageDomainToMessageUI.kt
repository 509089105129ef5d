package cl.keycloud.chat.data.mapper

import cl.keycloud.chat.data.model.domain.MessageDomain
import cl.keycloud.chat.data.model.domain.MessageTextDomain
import cl.keycloud.chat.data.model.ui.MessageTextUI
import cl.keycloud.chat.data.model.ui.MessageUI

/**
 *  WARNING!!!
 *  ----------
 *
 *  This mapper might not work all the time.
 *  Take into consideration that we're using a Kotlin class especialization that
 *  could not be covered for all MessageDomain subclasses.
 *  Additional, this mapper could need constant maintenance to avoid any cast breach.
 */
class MessageDomainToMessageUI : Mapper<MessageDomain, MessageUI> {


    /**
     * Branches on the runtime subtype because the factory only matches static types.
     */
    override fun map(messageDomain: MessageDomain, args: List<Any?>?): MessageUI {
        var mapper : Mapper<MessageDomain, MessageUI>

        //here we check if te messageTextDomain its a text message or not.
        when(messageDomain){
            is MessageTextDomain -> {
                // Requires the MessageTextDomain to MessageTextUI pair to be registered, or this
                // throws.
                val value = MapperFactory.getMapper<MessageTextDomain, MessageTextUI>()
                return value.map(messageDomain, args)
            }

        }

        // Any other subtype uses whatever is registered for its own class; the MessageDomain to
        // MessageUI pair is this mapper.
        @Suppress("UNCHECKED_CAST")
        mapper = MapperFactory.dictionary[Pair(messageDomain::class, MessageUI::class)] as? Mapper<MessageDomain, MessageUI>
            ?: throw IllegalArgumentException("Missing mapper for ${messageDomain::class} to ${MessageUI::class}")
        return mapper.map(messageDomain, args)
    }
}
