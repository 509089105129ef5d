/*
 * Pairs a Sendbird UserMessage with its MessageDomain counterpart; either field can be reassigned.
 */
package cl.keycloud.chat.data.model.backbone

import cl.keycloud.chat.data.model.domain.MessageDomain
import com.sendbird.android.UserMessage

data class BothMessages(var userMessage: UserMessage, var messageDomain: MessageDomain)
