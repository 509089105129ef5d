/*
 * Converts a possibly null list of domain messages to UI messages; null gives an empty list.
 */
package cl.keycloud.chat.data.mapper

import cl.keycloud.chat.data.model.domain.MessageDomain
import cl.keycloud.chat.data.model.ui.MessageUI

class MapperWrapper {


    fun mapMessageDomainToMessageUi(list : List<MessageDomain>?) : List<MessageUI> {
        if(list==null)
            return emptyList()

        // Fetched once and reused for every element; throws if MapperFactory is uninitialized or
        // lacks this pair.
        val mapper = MapperFactory.getMapper<MessageDomain, MessageUI>()
        return list.map {  mapper.map(it, null) }
    }
}
