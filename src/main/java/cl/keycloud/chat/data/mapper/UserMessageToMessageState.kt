/*
 * Derives a message's delivery state from an optional GroupChannel given as the first arg; without
 * one, the message counts as sent.
 */
package cl.keycloud.chat.data.mapper

import cl.keycloud.chat.data.model.domain.MessageState
import com.sendbird.android.GroupChannel
import com.sendbird.android.UserMessage

class UserMessageToMessageState : Mapper<UserMessage, MessageState> {

    override fun map(userMessage: UserMessage, args: List<Any?>?): MessageState {
        // A non-channel value becomes null through as?, but an empty list makes get(0) throw.
        val channel = args?.get(0) as? GroupChannel

        return if (channel != null) {
            // READ_ALL needs a read receipt of 0 and more than one member: two members with
            // receipt 0 give READ_ALL, one member gives SEND.
            val state = if (channel.getReadReceipt(userMessage) == 0 && channel.memberCount > 1) {
                MessageState.STATE.READ_ALL
            } else {
                MessageState.STATE.SEND
            }
            MessageState(state)
        } else {
            MessageState(MessageState.STATE.SEND)
        }
    }
}
