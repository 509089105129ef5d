/*
 * Builds the lookup table that MapperFactory reads, keyed by a source and target class pair, each
 * holding one Mapper instance. MapperFactory.initializeMappers takes an instance of this class,
 * and the first access to MapperFactory.dictionary calls getMapper. Lookups use the exact classes
 * asked for, so a subclass is not found under its parent's key.
 */
package cl.keycloud.chat.data.mapper

import cl.keycloud.chat.data.model.backbone.BothMessages
import cl.keycloud.chat.data.model.domain.MemberDomain
import cl.keycloud.chat.data.model.domain.MessageDomain
import cl.keycloud.chat.data.model.domain.MessageState
import cl.keycloud.chat.data.model.domain.MessageTextDomain
import cl.keycloud.chat.data.model.domain.UserDomain
import cl.keycloud.chat.data.model.ui.MessageTextUI
import cl.keycloud.chat.data.model.ui.MessageUI

import com.sendbird.android.BaseMessage
import com.sendbird.android.Member
import com.sendbird.android.User
import com.sendbird.android.UserMessage

import java.util.HashMap
import kotlin.reflect.KClass

class MappersImpl: DictionaryMapper{

    /**
     * A new HashMap is built on each call, but MapperFactory keeps only the first result in its
     * lazy dictionary.
     */
    override fun getMapper(): MutableMap<Pair<KClass<*>, KClass<*>>, Mapper<*, *>> {
        // Putting a pair that is already present replaces the earlier mapper, so each key must
        // appear once.
        val dictionary = HashMap<Pair<KClass<*>, KClass<*>>, Mapper<*, *>>()

        //for mapping in casting tests or any other type of remote data
        dictionary[Pair(BaseMessage::class, MessageDomain::class)] = BaseMessageToMessageDomain()
        dictionary[Pair(BaseMessage::class, MessageUI::class)] = BaseMessageToMessageUI()

        //for mapping the data from a response from APIs
        dictionary[Pair(UserMessage::class, MessageDomain::class)] = UserMessageToMessageDomain()
        dictionary[Pair(UserMessage::class, MessageTextDomain::class)] = UserMessageToMessageTextDomain()
        dictionary[Pair(UserMessage::class, MessageState::class)] = UserMessageToMessageState()
        dictionary[Pair(UserMessage::class, BothMessages::class)] = UserMessageToBothMessages()

        //for any mapping that needs to go to UI data
        dictionary[Pair(MessageDomain::class, MessageUI::class)] = MessageDomainToMessageUI()
        // MessageDomainToMessageUI hands every MessageTextDomain to this entry, so removing it
        // breaks text messages on their way to the UI.
        dictionary[Pair(MessageTextDomain::class, MessageTextUI::class)] = MessageTextDomainToMessageTextUI()
        dictionary[Pair(UserMessage::class, MessageTextUI::class)] = UserMessageToMessageTextUI()

        //for any mapping coming from the UI
        dictionary[Pair(MessageUI::class, MessageDomain::class)] = MessageUIToMessageDomain()
        dictionary[Pair(MessageTextUI::class, MessageTextDomain::class)] = MessageTextUIToMessageTextDomain()


        dictionary[Pair(Member::class, MemberDomain::class)] = MemberToMemberDomain()

        dictionary[Pair(User::class, UserDomain::class)] = UserToUserDomain()

        return dictionary
    }
}
