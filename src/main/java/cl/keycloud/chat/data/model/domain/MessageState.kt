/*
 * Mutable holder for a message state, set to UNKNOWN when none is given.
 */
package cl.keycloud.chat.data.model.domain

data class MessageState(
    var state: STATE = STATE.UNKNOWN
) {
    enum class STATE {
        NOT_SEND, PENDING, SENDING, SEND, RECEIVED, READ_ALL, UNKNOWN
    }
}
