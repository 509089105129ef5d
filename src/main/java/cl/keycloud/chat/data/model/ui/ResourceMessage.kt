package cl.keycloud.chat.data.model.ui

import cl.keycloud.chat.data.model.domain.MessageDomain

/**
 * Messages of the active channel with what the chat list is to do with them.
 */
data class ResourceMessage(
    val action: Action,
    val messages: List<MessageDomain>
) {
    enum class Action {
        ADD_NEWS, ADD_PREVIOUS, ADD_LOST, UPDATE, DELETE
    }
}
