/*
 * Contract for a chat client that covers connecting a user, sending text messages, paging users
 * and messages, typing and read state, channel registration and push tokens. Results come back
 * through callbacks or the nested handler interfaces, not as return values. The exceptions are the
 * status queries and getMembers. Channel and connection handlers are registered under an id that
 * the caller chooses.
 */
package cl.keycloud.chat.data.manager.chat

import cl.keycloud.chat.data.model.domain.MemberDomain
import cl.keycloud.chat.data.model.domain.MessageDomain
import cl.keycloud.chat.data.model.domain.MessageTextDomain
import cl.keycloud.chat.data.model.domain.UserDomain

interface ChatManager {
    fun connectUser(userId: String, token: String? = null, callback: (UserDomain?) -> Unit)
    fun disconnectUser(callback: (Boolean) -> Unit)
    /**
     * isResend defaults to false and the callback may be left out; when a callback is given, it
     * receives the message together with a Boolean flag.
     */
    fun sendUserMessageText(messageTextDomain: MessageTextDomain, isResend: Boolean = false, callback: ((MessageDomain, Boolean) -> Unit)? = null)
    fun getUsers(limit: Int, callback: (List<UserDomain>) -> Unit)

    fun removeListeners()
    fun addChannelHandler(channelHandlerId: String, handler: ChannelManagementHandler)
    fun listenTypingEvent(handler: TypingEventHandler)
    fun listenConnection(connectionHandlerId: String, handler: ConnectionHandler)

    fun hasConnection(): Boolean
    fun isLoadingUsers(): Boolean
    fun startTyping()
    fun endTyping()
    fun markAsRead()
    fun registerToGroupChannel(channelUrl: String, callback: (Boolean) -> Unit)

    /**
     * Results arrive through the given handler, not as a return value, and customType may be null.
     */
    fun getPreviousMessagesText(timeStamp: Long, isInclusive: Boolean, prevResultSize: Int, reverse: Boolean, customType: String?, handler: MessageManagementHandler)
    fun getNextMessagesText(timeStamp: Long, isInclusive: Boolean, nextResultSize: Int, reverse: Boolean, customType: String?, handler: MessageManagementHandler)
    fun getMembers(): List<MemberDomain>

    fun updateCurrentUserInfo(userNickname: String, callback: (Boolean) -> Unit)
    fun registerPushTokenForCurrentUser(token: String, callback: (Boolean) -> Unit)
    fun unregisterFromPushes()

    interface ChannelManagementHandler {
        fun onMessageReceived(messageDomain: MessageDomain)
        fun onMessageUpdated(messageDomain: MessageDomain)
        // Deletions carry only the message id, not a MessageDomain.
        fun onMessageDeleted(msgId: Long)
        fun onMessagesUpdated(messageDomainList: List<MessageDomain>)
        fun onMessagesLost(messageDomainList: List<MessageDomain>)
    }

    interface TypingEventHandler {
        fun onTypingEventChange(typing: Boolean)
    }

    interface ConnectionHandler {
        fun onReconnectStarted()
        fun onReconnectSucceeded()
        fun onReconnectFailed()
    }

    interface MessageManagementHandler {
        fun onPreviousMessagesReceived(messagesDomain: List<MessageDomain>)
        fun onNextMessagesReceived(messagesDomain: List<MessageDomain>)
    }
}
