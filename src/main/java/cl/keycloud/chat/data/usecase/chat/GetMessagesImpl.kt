package cl.keycloud.chat.data.usecase.chat

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cl.keycloud.chat.data.manager.chat.ChatManager
import cl.keycloud.chat.data.model.domain.MessageDomain
import cl.keycloud.chat.data.model.domain.MessageTextDomain
import cl.keycloud.chat.data.model.ui.ResourceMessage
import java.util.UUID

internal class GetMessagesImpl(
    private val chatManager: ChatManager
) : GetMessages, ChatManager.ChannelManagementHandler, ChatManager.MessageManagementHandler {

    companion object {
        private const val MESSAGES_LIMIT = 20
    }

    private val channelHandlerId = UUID.randomUUID().toString()
    private val resourceMessages = MutableLiveData<ResourceMessage>()
    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var oldestTimestamp = Long.MAX_VALUE
    @Volatile
    private var newestTimestamp = 0L
    @Volatile
    private var loadingPrevious = false
    @Volatile
    private var loadingNext = false
    @Volatile
    private var previousRequestTime = 0L

    override fun getResourceMessages(): LiveData<ResourceMessage> = resourceMessages

    override fun listenChannelHandler() {
        chatManager.addChannelHandler(channelHandlerId, this)
    }

    override fun getPreviousMessages() {
        // A page still loading is not asked for again.
        if (loadingPrevious) return
        loadingPrevious = true
        previousRequestTime = System.currentTimeMillis()
        chatManager.getPreviousMessagesText(oldestTimestamp, false, MESSAGES_LIMIT, true, null, this)
    }

    override fun getNextMessages() {
        // Before anything is loaded the first previous page brings the newest messages.
        if (loadingNext || newestTimestamp == 0L) return
        loadingNext = true
        chatManager.getNextMessagesText(newestTimestamp, false, MESSAGES_LIMIT, false, null, this)
    }

    override fun onPreviousMessagesReceived(messagesDomain: List<MessageDomain>) {
        loadingPrevious = false
        // An empty history is empty up to the request: later pages and news start from there.
        if (messagesDomain.isEmpty() && newestTimestamp == 0L) {
            oldestTimestamp = previousRequestTime
            newestTimestamp = previousRequestTime
        }
        postLoaded(ResourceMessage.Action.ADD_PREVIOUS, messagesDomain)
    }

    override fun onNextMessagesReceived(messagesDomain: List<MessageDomain>) {
        loadingNext = false
        postLoaded(ResourceMessage.Action.ADD_NEWS, messagesDomain)
    }

    override fun onMessageReceived(messageDomain: MessageDomain) {
        postLoaded(ResourceMessage.Action.ADD_NEWS, listOf(messageDomain))
    }

    override fun onMessageUpdated(messageDomain: MessageDomain) {
        post(ResourceMessage.Action.UPDATE, listOf(messageDomain))
    }

    override fun onMessageDeleted(msgId: Long) {
        post(ResourceMessage.Action.DELETE, listOf(MessageTextDomain(msgId.toString(), msgId)))
    }

    override fun onMessagesUpdated(messageDomainList: List<MessageDomain>) {
        post(ResourceMessage.Action.UPDATE, messageDomainList)
    }

    override fun onMessagesLost(messageDomainList: List<MessageDomain>) {
        postLoaded(ResourceMessage.Action.ADD_LOST, messageDomainList)
    }

    /**
     * Messages shown from the channel move the loaded time range and count as read.
     */
    private fun postLoaded(action: ResourceMessage.Action, messages: List<MessageDomain>) {
        messages.forEach {
            oldestTimestamp = minOf(oldestTimestamp, it.createdAt.time)
            newestTimestamp = maxOf(newestTimestamp, it.createdAt.time)
        }
        if (messages.isNotEmpty()) chatManager.markAsRead()
        post(action, messages)
    }

    /**
     * Each value is set on the main thread in its own turn, so none replaces another unseen.
     */
    private fun post(action: ResourceMessage.Action, messages: List<MessageDomain>) {
        mainHandler.post { resourceMessages.value = ResourceMessage(action, messages) }
    }
}
