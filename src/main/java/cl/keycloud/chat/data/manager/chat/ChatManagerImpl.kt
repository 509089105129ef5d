/*
 * Wraps the SendBird SDK behind ChatManager: it connects and disconnects a user, follows one
 * active group channel, keeps a cache of received messages by id and a queue of text messages that
 * could not be sent yet. The usual flow is connectUser, then registerToGroupChannel to set
 * activeGroupChannel, then listenConnection and addChannelHandler to hook SDK events. Every
 * relevant channel event and every reconnect success goes through onConnectionStateOpen, which
 * marks the connection up, resends the queue head and fetches messages missed meanwhile. SDK
 * objects become domain objects through the toPresentation helpers at the end, which look up a
 * mapper in MapperFactory by source and target type.
 */
package cl.keycloud.chat.data.manager.chat

import cl.keycloud.chat.common.kotlinextensions.asyncIO
import cl.keycloud.chat.common.kotlinextensions.toNotNullable
import cl.keycloud.chat.data.manager.ChatInitializer
import cl.keycloud.chat.data.mapper.Mapper
import cl.keycloud.chat.data.mapper.MapperFactory
import cl.keycloud.chat.data.model.backbone.BothMessages
import cl.keycloud.chat.data.model.domain.MemberDomain
import cl.keycloud.chat.data.model.domain.MessageDomain
import cl.keycloud.chat.data.model.domain.MessageState
import cl.keycloud.chat.data.model.domain.MessageTextDomain
import cl.keycloud.chat.data.model.domain.UserDomain
import com.sendbird.android.ApplicationUserListQuery
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.Member
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.User
import com.sendbird.android.UserMessage
import java.util.ArrayDeque
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay

internal class ChatManagerImpl(chatInitializer: ChatInitializer) : ChatManager {
    companion object {
        /**
         * Page size of the missed-message fetch in getLostMessages.
         */
        private const val LIMIT_MESSAGES_RETRIEVE = 60
        /**
         * Runs at the end of the disconnect job; since connectUser awaits that job, a connect
         * issued right after a disconnect waits for the SDK disconnect plus 500 ms.
         */
        private const val DISCONNECT_USER_DELAY = 500L
    }

    private var user: User? = null
    private var handler: ChatManager.ChannelManagementHandler? = null
    private var activeGroupChannel: GroupChannel? = null
    private var userListQuery: ApplicationUserListQuery? = null
    private var handlerTypingEvent: ChatManager.TypingEventHandler? = null
    private var channelHandlerId: String? = null
    private var connectionHandlerId: String? = null
    /**
     * Set by registerPushTokenForCurrentUser and reused by unregisterFromPushes.
     */
    private var token: String = ""
    @Volatile
    private var messagesList: HashMap<Long, BothMessages> = hashMapOf()
    @Volatile
    private var hasConnection: Boolean = false
    @Volatile
    private var pendingMessagesList = ArrayDeque<MessageDomain>()
    @Volatile
    private var disconnectJob: Deferred<Unit>? = null

    /**
     * Runs once per instance, before any other call can reach the SDK.
     */
    init {
        chatInitializer.init()
    }

    @Synchronized
    override fun connectUser(userId: String, token: String?, callback: (((UserDomain?) -> Unit))) {
        asyncIO {
            // Waits for any running disconnect, including its trailing delay, so a connect cannot
            // interleave with it.
            disconnectJob?.await()
            val connectResult = sendBirdConnectAsync(userId, token).await()
            // A connect error leaves hasConnection false; the stack trace is printed and the
            // callback still runs, receiving null when no user came back.
            hasConnection = connectResult.sendBirdException == null
            connectResult.sendBirdException?.printStackTrace()
            user = connectResult.user
            SendBird.setAutoBackgroundDetection(true)
            callback(user?.toPresentation<User, UserDomain>())
        }
    }

    /**
     * Turns the SDK callback into a Deferred that completes with whatever user and exception the
     * callback delivers.
     */
    private fun sendBirdConnectAsync(userId: String, token: String?): Deferred<ConnectResult> {
        val result = CompletableDeferred<ConnectResult>()

        SendBird.connect(userId, token) { user, e ->
            result.complete(ConnectResult(user, e))
        }

        return result
    }

    @Synchronized
    override fun disconnectUser(callback: (Boolean) -> Unit) {
        // The callback fires before the delay, so the caller learns of the disconnect while the
        // job is still running.
        disconnectJob = asyncIO {
            // sendBirdDisconnectAsync only ever completes with true, so this always sets
            // hasConnection to false.
            hasConnection = !sendBirdDisconnectAsync().await()
            userListQuery = null
            removeListeners()
            user = null

            SendBird.setAutoBackgroundDetection(false)
            callback.invoke(true)
            delay(DISCONNECT_USER_DELAY)
        }
    }

    private fun sendBirdDisconnectAsync(): Deferred<Boolean> {
        val result = CompletableDeferred<Boolean>()

        SendBird.disconnect {
            result.complete(true)
        }

        return result
    }

    /**
     * Created lazily and reused, so successive getUsers calls page through the list with next();
     * disconnectUser resets it so paging starts over.
     */
    private fun initApplicationUserListQuery() {
        if (userListQuery == null) {
            userListQuery = SendBird.createApplicationUserListQuery()
        }
    }

    @Synchronized
    override fun getUsers(limit: Int, callback: (List<UserDomain>) -> Unit) {
        initApplicationUserListQuery()
        userListQuery?.limit = limit
        userListQuery?.next { users, e ->
            if (e == null) {
                // Leave the current user out of the list
                for (listedUser in users) {
                    // Removes only the first match; breaking right after the removal stops the
                    // loop from iterating over the list it just changed.
                    if (listedUser.userId == SendBird.getCurrentUser().userId) {
                        users.remove(listedUser)
                        break
                    }
                }

                callback.invoke(users.toPresentation<User, UserDomain>())
            } else {
                // An error is reported as an empty list, the same as an empty page.
                callback.invoke(emptyList())
            }
        }
    }

    override fun isLoadingUsers(): Boolean {
        // False before the first getUsers call.
        return userListQuery?.isLoading ?: false
    }

    override fun unregisterFromPushes() {
        SendBird.unregisterPushTokenForCurrentUser(token) {/*ignore response*/ }
    }

    override fun getMembers(): List<MemberDomain> {
        // Empty when no channel has been registered.
        return activeGroupChannel?.members?.toPresentation<Member, MemberDomain>() ?: emptyList()
    }

    override fun removeListeners() {
        // Both handlers are removed by the ids stored when they were added; the pending queue is
        // dropped as well.
        SendBird.removeConnectionHandler(connectionHandlerId)
        SendBird.removeChannelHandler(channelHandlerId)
        clearPendingMessages()
    }

    private fun clearPendingMessages() {
        pendingMessagesList.clear()
    }

    override fun hasConnection() = hasConnection

    override fun listenConnection(connectionHandlerId: String, handler: ChatManager.ConnectionHandler) {
        // Stored so removeListeners can remove this handler later.
        this.connectionHandlerId = connectionHandlerId

        SendBird.addConnectionHandler(connectionHandlerId, object : SendBird.ConnectionHandler {
            override fun onReconnectStarted() {
                handler.onReconnectStarted()
                hasConnection = false
            }

            override fun onReconnectSucceeded() {
                handler.onReconnectSucceeded()
                // A successful reconnect flushes the queue and looks for messages missed while
                // offline.
                onConnectionStateOpen()
            }

            override fun onReconnectFailed() {
                hasConnection = false
                handler.onReconnectFailed()
            }
        })
    }

    /**
     * Treats any channel event as proof the connection is up, then resends the queue head and
     * checks for missed messages.
     */
    private fun onConnectionStateOpen() {
        hasConnection = true
        sendPendingMessages()
        getLostMessages(false)
    }

    override fun listenTypingEvent(handler: ChatManager.TypingEventHandler) {
        this.handlerTypingEvent = handler
    }

    override fun registerToGroupChannel(channelUrl: String, callback: (Boolean) -> Unit) {
        // Queued messages are resent through activeGroupChannel, so leftovers would otherwise go
        // to the newly registered channel.
        clearPendingMessages()

        GroupChannel.getChannel(channelUrl) { groupChannel, e ->
            activeGroupChannel = groupChannel
            // activeGroupChannel is replaced even when the lookup fails; the callback gets true
            // only with no error and a channel that is not frozen.
            callback(e == null && !groupChannel?.isFrozen.toNotNullable())
        }
    }

    override fun addChannelHandler(channelHandlerId: String, handler: ChatManager.ChannelManagementHandler) {
        // Drops the channel handler registered under the previous id and clears the queue before
        // registering the new one; the connection handler listened to just before stays.
        SendBird.removeChannelHandler(this.channelHandlerId)
        clearPendingMessages()
        this.channelHandlerId = channelHandlerId
        this.handler = handler

        SendBird.addChannelHandler(channelHandlerId, object : SendBird.ChannelHandler() {

            override fun onMessageReceived(baseChannel: BaseChannel, baseMessage: BaseMessage) {
                // Only user messages of the active channel are handled; they are cached before the
                // handler sees them, so a later read receipt can update their state.
                if (isActiveChannel(baseChannel) && baseMessage is UserMessage) {
                    val bothMessages = baseMessage.toPresentation<UserMessage, BothMessages>(listOf(user, activeGroupChannel))
                    addUserMessage(bothMessages)
                    handler.onMessageReceived(bothMessages.messageDomain)
                    onConnectionStateOpen()
                }
            }

            override fun onMessageDeleted(baseChannel: BaseChannel, msgId: Long) {
                if (isActiveChannel(baseChannel)) {
                    // Dropped from the cache so read-receipt updates no longer report it.
                    messagesList.remove(msgId)
                    handler.onMessageDeleted(msgId)
                    onConnectionStateOpen()
                }
            }

            override fun onMessageUpdated(baseChannel: BaseChannel, baseMessage: BaseMessage) {
                if (isActiveChannel(baseChannel) && baseMessage is UserMessage) {
                    val bothMessages = baseMessage.toPresentation<UserMessage, BothMessages>(listOf(user, activeGroupChannel))
                    addUserMessage(bothMessages)
                    handler.onMessageUpdated(bothMessages.messageDomain)
                    onConnectionStateOpen()
                }
            }

            override fun onReadReceiptUpdated(channel: GroupChannel) {
                if (isActiveChannel(channel)) {
                    // A read receipt can change the state of any cached message, so all of them
                    // are rechecked.
                    applyReadReceiptUpdated()
                    onConnectionStateOpen()
                }
            }

            override fun onTypingStatusUpdated(channel: GroupChannel) {
                if (isActiveChannel(channel)) {
                    // True while at least one member of the channel is typing.
                    this@ChatManagerImpl.handlerTypingEvent?.onTypingEventChange(!channel.typingMembers.isEmpty())
                    onConnectionStateOpen()
                }
            }
        })
    }

    private fun isActiveChannel(otherChannel: BaseChannel): Boolean {
        // Matches by URL, so a different object for the same channel still counts as active.
        return otherChannel.url == activeGroupChannel?.url
    }

    @Synchronized
    private fun applyReadReceiptUpdated() {
        // Each cached message is remapped with the current user and channel; isMessageUpdated
        // copies a changed state into the cached domain object, and only those changed ones are
        // reported.
        val messagesUpdated = messagesList.values.filter {
            isMessageUpdated(it)
        }.map {
            it.messageDomain
        }
        handler?.onMessagesUpdated(messagesUpdated)
    }

    private fun isMessageUpdated(bothMessages: BothMessages): Boolean {
        val userMessage = bothMessages.userMessage
        val messageUpdated = userMessage.toPresentation<UserMessage, MessageDomain>(listOf(user, activeGroupChannel))

        // Replaces the cached state object with the freshly mapped one when they differ, so the
        // next receipt compares against the new state.
        return if (bothMessages.messageDomain.messageState != messageUpdated.messageState) {
            bothMessages.messageDomain.messageState = messageUpdated.messageState
            true
        } else {
            false
        }
    }

    @Synchronized
    private fun updateStateMessage(messageDomain: MessageDomain) {
        handler?.onMessagesUpdated(listOf(messageDomain))
    }

    override fun markAsRead() {
        activeGroupChannel?.markAsRead()
    }

    @Synchronized
    private fun resendUserMessageText(messageTextDomain: MessageTextDomain, callback: ((MessageDomain, Boolean) -> Unit)? = null) {
        sendUserMessageText(messageTextDomain, true, callback)
    }

    @Synchronized
    override fun sendUserMessageText(messageTextDomain: MessageTextDomain, isResend: Boolean, callback: ((MessageDomain, Boolean) -> Unit)?) {
        // Sends directly only with a channel, a connection, and either a resend or an empty queue.
        // Example: with A queued, a new message B goes to the else branch, is queued after A, and
        // goes out only after A succeeds.
        if (activeGroupChannel != null && hasConnection && (isResend || pendingMessagesList.isEmpty())) {
            activeGroupChannel?.sendUserMessage(messageTextDomain.messageText, BaseChannel.SendUserMessageHandler { userMessage, e ->
                val messageSentSuccessfully = e == null
                val messageDomain = onResultSendUserMessage(messageTextDomain, userMessage, messageSentSuccessfully, isResend)
                callback?.invoke(messageDomain, messageSentSuccessfully)
            })
        } else {
            // The caller is told at once that the message is pending and not sent; addIfNotAdded
            // keeps it from being queued twice.
            messageTextDomain.messageState.state = MessageState.STATE.PENDING
            callback?.invoke(messageTextDomain, false)
            addIfNotAdded(messageTextDomain)
            // When the SDK reports the connection open although hasConnection is false, the queue
            // is flushed at once; resends skip this so a failed resend cannot re-enter
            // onConnectionStateOpen and call itself again.
            if (SendBird.ConnectionState.OPEN == SendBird.getConnectionState() && !isResend) {
                onConnectionStateOpen()
            }
        }
    }

    private fun onResultSendUserMessage(sendMessage: MessageDomain, userMessage: UserMessage, sendSuccessful: Boolean, isResend: Boolean): MessageDomain {
        // The SDK result is mapped anew, but it keeps the local internalMessageId so the caller
        // can match it with the message it sent.
        val bothMessages = userMessage.toPresentation<UserMessage, BothMessages>(listOf(user, activeGroupChannel)).apply {
            messageDomain.internalMessageId = sendMessage.internalMessageId
        }
        val messageDomain = bothMessages.messageDomain

        if (isResend) {
            // A successful resend is always the queue head, since sendPendingMessages only resends
            // the head, so polling removes exactly it; a failed resend stays at the head for the
            // next flush.
            if (sendSuccessful) {
                updateStateMessage(messageDomain)
                addUserMessage(bothMessages)
                pendingMessagesList.poll()
            }
        } else {
            if (sendSuccessful) {
                addUserMessage(bothMessages)
            } else {
                // A failed first send is marked pending and added to the tail of the queue.
                messageDomain.messageState.state = MessageState.STATE.PENDING
                addIfNotAdded(messageDomain)
            }
        }

        if (sendSuccessful) {
            // Each success triggers the next resend, so the queue drains one message at a time
            // until it is empty or a send fails.
            sendPendingMessages()
        }

        return messageDomain
    }

    private fun addIfNotAdded(messageDomain: MessageDomain) {
        if (!pendingMessagesList.contains(messageDomain)) {
            pendingMessagesList.offerLast(messageDomain)
        }
    }

    @Synchronized
    private fun sendPendingMessages() {
        if (hasConnection && pendingMessagesList.isNotEmpty()) {
            // The head is resent only if it is a MessageTextDomain, and it stays queued until a
            // resend of it succeeds.
            val firstPendingMessage = pendingMessagesList.peek() as? MessageTextDomain
            firstPendingMessage?.let {
                resendUserMessageText(firstPendingMessage)
            }
        }
    }

    override fun updateCurrentUserInfo(userNickname: String, callback: (Boolean) -> Unit) {
        // Changes only the nickname; null is passed for the second argument.
        SendBird.updateCurrentUserInfo(userNickname, null) { e ->
            callback(e == null)
        }
    }

    @Synchronized
    override fun getPreviousMessagesText(timeStamp: Long, isInclusive: Boolean, prevResultSize: Int, reverse: Boolean, customType: String?, handler: ChatManager.MessageManagementHandler) {
        if (activeGroupChannel != null) {
            // A null result list, as on an error, becomes an empty list; results are cached before
            // the handler receives their domain objects.
            activeGroupChannel?.getPreviousMessagesByTimestamp(timeStamp, isInclusive, prevResultSize, reverse, BaseChannel.MessageTypeFilter.USER, customType) { list, e ->
                @Suppress("UNCHECKED_CAST")
                val messagesUser = ((list as? MutableList<UserMessage>) ?: mutableListOf())
                    .toPresentation<UserMessage, BothMessages>(listOf(user, activeGroupChannel))
                addUserMessage(messagesUser)

                handler.onPreviousMessagesReceived(messagesUser.map {
                    it.messageDomain
                })
            }
        } else {
            handler.onPreviousMessagesReceived(emptyList())
        }
    }

    @Synchronized
    override fun getNextMessagesText(timeStamp: Long, isInclusive: Boolean, nextResultSize: Int, reverse: Boolean, customType: String?, handler: ChatManager.MessageManagementHandler) {
        if (activeGroupChannel != null) {
            // Same flow as getPreviousMessagesText, reading forward from the timestamp.
            activeGroupChannel?.getNextMessagesByTimestamp(timeStamp, isInclusive, nextResultSize, reverse, BaseChannel.MessageTypeFilter.USER, customType) { list, e ->
                @Suppress("UNCHECKED_CAST")
                val messagesUser = ((list as? MutableList<UserMessage>) ?: mutableListOf())
                    .toPresentation<UserMessage, BothMessages>(listOf(user, activeGroupChannel))
                addUserMessage(messagesUser)

                handler.onNextMessagesReceived(messagesUser.map {
                    it.messageDomain
                })
            }
        } else {
            handler.onNextMessagesReceived(emptyList())
        }
    }

    private fun getLostMessages(reverse: Boolean) {
        // Reads the newest 60 user messages (everything before Long.MAX_VALUE, exclusive).
        // Example: cache holds ids 1 to 50 and the fetch returns up to 52, so 51 and 52 are cached
        // and reported as lost; on error nothing is reported.
        activeGroupChannel?.getPreviousMessagesByTimestamp(Long.MAX_VALUE, false, LIMIT_MESSAGES_RETRIEVE, reverse, BaseChannel.MessageTypeFilter.USER, null) { list, e ->
            if (e == null) {
                val lostMessages = mutableListOf<MessageDomain>()
                @Suppress("UNCHECKED_CAST")
                val messagesUser = ((list as? MutableList<UserMessage>) ?: mutableListOf())
                    .toPresentation<UserMessage, BothMessages>(listOf(user, activeGroupChannel))
                messagesUser.forEach {
                    if (!messagesList.containsKey(it.userMessage.messageId)) {
                        addUserMessage(it)
                        lostMessages.add(it.messageDomain)
                    }
                }

                handler?.onMessagesLost(lostMessages)
            }
        }
    }

    override fun registerPushTokenForCurrentUser(token: String, callback: (Boolean) -> Unit) {
        // Kept so unregisterFromPushes can unregister this same token.
        this.token = token
        SendBird.registerPushTokenForCurrentUser(token) { _, e ->
            callback(e == null)
        }
    }

    private fun addUserMessage(messages: List<BothMessages>) {
        messages.forEach {
            addUserMessage(it)
        }
    }

    @Synchronized
    private fun addUserMessage(message: BothMessages) {
        // A message with an id already cached replaces the earlier entry, so updates overwrite the
        // old version.
        messagesList[message.messageDomain.messageId] = message
    }

    override fun startTyping() {
        activeGroupChannel?.startTyping()
    }

    override fun endTyping() {
        activeGroupChannel?.endTyping()
    }

    /**
     * Holds both arguments of the SDK connect callback; a non-null exception marks a failed
     * connect.
     */
    data class ConnectResult(var user: User?, var sendBirdException: SendBirdException?)
}

/** Looks up the mapper registered in [MapperFactory] for the given source and target types. */
private inline fun <reified T : Any, reified V : Any> findMapper(): Mapper<T, V> {
    // The key is the exact pair of classes, so a subclass does not match a mapper registered for
    // its parent; require throws IllegalArgumentException when no mapper is registered.
    val key = Pair(T::class, V::class)
    require(MapperFactory.dictionary.containsKey(key)) { "Missing mapper for ${T::class} to ${V::class}" }
    @Suppress("UNCHECKED_CAST")
    return MapperFactory.dictionary[key] as Mapper<T, V>
}

/**
 * The args list reaches the mapper unchanged; in this class it is always the current user and the
 * active channel.
 */
private inline fun <reified T : Any, reified V : Any> T.toPresentation(args: List<Any?>? = null): V {
    return findMapper<T, V>().map(this, args)
}

/**
 * A null list maps to an empty one; the mapper is looked up once and applied to every element in
 * order.
 */
private inline fun <reified T : Any, reified V : Any> List<T>?.toPresentation(args: List<Any?>? = null): List<V> {
    if (this == null) {
        return emptyList()
    }
    val mapper = findMapper<T, V>()
    return map { mapper.map(it, args) }
}
