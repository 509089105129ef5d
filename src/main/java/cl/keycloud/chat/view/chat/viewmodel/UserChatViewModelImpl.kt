/*
 * Drives a chat screen: it connects a user to a chat channel, relays message batches, typing and
 * send-button state to the view through LiveData, sends messages optimistically and reports chat
 * opened, sent and closed events. Each initChat overload stores its inputs, then a connect path
 * runs on an IO coroutine. That path connects the user, registers the channel, starts channel
 * message listening, fills the toolbar and posts SUCCESSFUL_CONNECT or CONNECTION_FAIL to state.
 * Incoming batches arrive through newMessages' mediator sources and are routed by action to the
 * matching LiveData. The flags hasConnected, hasSentMessages and hasMessages are shared across
 * these paths and gate sending, the received-chat event and the wait message.
 */
package cl.keycloud.chat.view.chat.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import cl.keycloud.chat.common.kotlinextensions.launchIO
import cl.keycloud.chat.common.kotlinextensions.toNotNullable
import cl.keycloud.chat.common.view.customview.CustomView
import cl.keycloud.chat.data.mapper.MapperWrapper
import cl.keycloud.chat.data.model.domain.BundleEventChatClosed
import cl.keycloud.chat.data.model.domain.BundleEventChatOpened
import cl.keycloud.chat.data.model.domain.BundleEventChatSent
import cl.keycloud.chat.data.model.domain.ChannelInfo
import cl.keycloud.chat.data.model.domain.ChatInfo
import cl.keycloud.chat.data.model.domain.MemberDomain
import cl.keycloud.chat.data.model.domain.MessageDomain
import cl.keycloud.chat.data.model.domain.MessageState
import cl.keycloud.chat.data.model.domain.OrderInfo
import cl.keycloud.chat.data.model.domain.UserDomain
import cl.keycloud.chat.data.model.domain.UserInfo
import cl.keycloud.chat.data.model.ui.MessageTextUI
import cl.keycloud.chat.data.model.ui.MessageUI
import cl.keycloud.chat.data.model.ui.ResourceMessage
import cl.keycloud.chat.data.repository.channel.GetChannelRepo
import cl.keycloud.chat.data.usecase.chat.ConnectUser
import cl.keycloud.chat.data.usecase.chat.DisconnectUser
import cl.keycloud.chat.data.usecase.chat.GetMember
import cl.keycloud.chat.data.usecase.chat.GetMessages
import cl.keycloud.chat.data.usecase.chat.ListenConnection
import cl.keycloud.chat.data.usecase.chat.RegisterChannel
import cl.keycloud.chat.data.usecase.chat.RemoveListeners
import cl.keycloud.chat.data.usecase.chat.RemoveNotifications
import cl.keycloud.chat.data.usecase.chat.SendMessage
import cl.keycloud.chat.data.usecase.chat.TypingEvent
import cl.keycloud.chat.data.usecase.chat.TypingState
import cl.keycloud.chat.data.usecase.chat.UpdateUser
import cl.keycloud.chat.data.usecase.event.ChatEvent
import cl.keycloud.chat.data.usecase.event.TimeCounter
import cl.keycloud.chat.view.ridercard.viewmodel.RiderCardPlaceholder
import java.util.UUID

internal class UserChatViewModelImpl(
    private val connectUser: ConnectUser,
    private val updateUser: UpdateUser,
    private val registerChannel: RegisterChannel,
    internal val sendMessage: SendMessage,
    private val getMessages: GetMessages,
    private val typingState: TypingState,
    private val listenConnection: ListenConnection,
    private val disconnectUser: DisconnectUser,
    private val removeListeners: RemoveListeners,
    private val mapperWrapper: MapperWrapper,
    private val getRider: GetMember,
    private val chatEvent: ChatEvent,
    private val removeNotifications: RemoveNotifications,
    internal val getChannelRepo: GetChannelRepo,
    private val timeCounter: TimeCounter,
    typingEvent: TypingEvent,
    private val riderCardPlaceholder: RiderCardPlaceholder
) : UserChatViewModel() {

    /**
     * Set only by postSuccessfulConnect and cleared on failure or by disconnectChat; sendMessage
     * ignores input while it is false, but resendMessageText does not check it.
     */
    private var hasConnected: Boolean = false
    /**
     * Becomes true once a non-delete, non-update batch holding another user's message has fired
     * onSentChat(false); disconnectChat and onCloseChat clear it so the event can fire again in a
     * later session.
     */
    private var hasSentMessages: Boolean = false
    /**
     * Marks that another user's message has arrived, which hides the wait message and stops
     * sendMessage from showing it; nothing in this class resets it.
     */
    private var hasMessages: Boolean = false

    /**
     * Either passed to initChat or built from the channel lookup in connectByOrderInfo on an IO
     * coroutine; connectToChannel does nothing while it or userInfo is null.
     */
    internal var channelInfo: ChannelInfo? = null
    private var chatInfo: ChatInfo? = null
    internal var userInfo: UserInfo? = null
    private var orderInfo: OrderInfo? = null
    /**
     * Filled by updateToolbar after channel registration. Chat events are only sent when both this
     * and orderInfo are set, so the initChat overload that takes no OrderInfo produces none.
     */
    private var riderInfo: MemberDomain? = null

    override var state: MutableLiveData<UserChatViewModel.State> = MutableLiveData()
    override var message: MutableLiveData<String> = MutableLiveData()
    override var toolbarTitle: MutableLiveData<String> = MutableLiveData()
    override var toolbarImageUrl: MutableLiveData<String> = MutableLiveData()
    override var showSubtitle: MutableLiveData<CustomView.Visibility> = MutableLiveData()
    override var toolbarSubTitle: MutableLiveData<String> = MutableLiveData()
    /**
     * Besides its mediator sources, this is also set directly with the optimistic outgoing message
     * and with ADD_NEWS batches. As a MediatorLiveData, it only delivers from its sources while it
     * has an active observer.
     */
    override var newMessages: MediatorLiveData<List<MessageUI>> = MediatorLiveData()
    override var previousMessages: MutableLiveData<List<MessageUI>> = MutableLiveData()
    override var deletedMessages: MutableLiveData<List<MessageUI>> = MutableLiveData()
    override var updatedMessages: MutableLiveData<List<MessageUI>> = MutableLiveData()
    override var lostMessages: MutableLiveData<List<MessageUI>> = MutableLiveData()
    override var sendChatEnable: MutableLiveData<Boolean> = MutableLiveData()
    override var typingEventChange: MutableLiveData<Boolean> = MutableLiveData()
    override var waitMessageVisibility: MutableLiveData<CustomView.Visibility> = MutableLiveData()

    init {
        // Only this source writes to newMessages; the typing and connection sources post elsewhere
        // or do nothing, and are observed only while newMessages is observed.
        newMessages.addSource(getMessages.getResourceMessages(), this::onGetResourceMessage)
        newMessages.addSource(typingEvent.getEvent(), this::onTypingChange)
        newMessages.addSource(listenConnection.connectionState, this::onConnectionStateChange)
        // The send button starts disabled until onWriteMessage sees non-empty text.
        disableSendButton()
    }

    //region initChat

    override fun initChat(
        orderInfo: OrderInfo, chatInfo: ChatInfo
    ) {
        // Order-only entry: the user and channel are not known yet and are fetched by order id in
        // connectByOrderInfo.
        this.orderInfo = orderInfo
        this.chatInfo = chatInfo
        connectByOrderInfo()
    }

    override fun initChat(
        userInfo: UserInfo, chatInfo: ChatInfo, channelInfo: ChannelInfo
    ) {
        this.userInfo = userInfo
        this.chatInfo = chatInfo
        this.channelInfo = channelInfo
        connectByUserInfo()
    }

    override fun initChat(
        orderInfo: OrderInfo,
        userInfo: UserInfo,
        chatInfo: ChatInfo,
        channelInfo: ChannelInfo
    ) {
        this.orderInfo = orderInfo
        this.chatInfo = chatInfo
        this.channelInfo = channelInfo
        this.userInfo = userInfo
        // Both user and channel are supplied, so no lookup is needed; the stored orderInfo is what
        // allows the chat events to be sent.
        connectByUserInfo()
    }

    private fun connectByUserInfo() {
        // Starts the connection-state stream that the mediator in init observes.
        listenConnection.listen()
        userInfo?.let {
            launchIO {
                connectUser(it)
                // Runs after connectUser returns, whether the connection succeeded or failed.
                updateUserNickName(it.userDomain.name)
            }
        }
    }

    private fun connectByOrderInfo() {
        listenConnection.listen()
        orderInfo?.let {
            launchIO {
                val response = getChannelRepo.getChannel(it.orderId).await()
                if (response != null) {
                    val orderChannelId = response.channelId
                    val customerId = response.customerId

                    if (orderChannelId != null && customerId != null) {
                        channelInfo = ChannelInfo(orderChannelId)
                        // The user id comes from the lookup's customerId and the token from the
                        // same response, so the caller supplies no credentials on this path.
                        val info = UserInfo(UserDomain("", customerId), response.token)
                        userInfo = info
                        connectUser(info)
                    }
                } else {
                    // A null lookup response is reported as a connection failure.
                    postConnectFailed()
                }
            }
        }
    }

    //endregion

    //region Connect

    internal suspend fun connectUser(userInfo: UserInfo) {
        val user =
            connectUser.connect(
                userInfo.userDomain.id,
                userInfo.token
            ).await()

        // A null user from the awaited connect call means failure, and the channel step is
        // skipped.
        if (user == null) postConnectFailed()
        else {
            // Channel registration, toolbar filling and the success state all happen inside
            // connectToChannel; the subtitle depends only on chatInfo and is set afterwards.
            connectToChannel()
            updateToolbarSubtitle()
        }
    }

    internal fun updateUserNickName(userNickName: String) {
        updateUser.updateNickName(userNickName)
    }

    private fun updateToolbar(userInfo: UserInfo) {
        // The rider is looked up with the connected user's own id. A found rider triggers
        // onOpenChat, which starts the chat timer and may send the opened event; a missing one
        // falls back to the placeholder name.
        riderInfo = getRider.get(userInfo.userDomain.id)
        riderInfo?.also { onOpenChat() } ?: setRiderDefaultName()
        // Also falls back to the placeholder when the rider exists but its name is null or empty.
        updateToolbarTitle()
        updateToolbarImage()
    }

    private fun updateToolbarTitle() {
        val title = riderInfo?.name
        if (title.isNullOrEmpty()) setRiderDefaultName() else toolbarTitle.postValue(title)
    }

    private fun setRiderDefaultName() {
        toolbarTitle.postValue(riderCardPlaceholder.riderDefaultName())
    }

    private fun updateToolbarImage() {
        // When the flag is false, the image URL is posted as an empty string rather than left
        // unchanged.
        if (chatInfo?.showRiderImage.toNotNullable()) {
            toolbarImageUrl.postValue(riderInfo?.profileUrl)
        } else {
            toolbarImageUrl.postValue("")
        }
    }

    private fun updateToolbarSubtitle() {
        chatInfo?.also {
            // A null or empty subtitle hides the subtitle view; a present one only posts the text
            // and leaves visibility as it is.
            if (it.chatSubtitle.isNullOrEmpty())
                showSubtitle.postValue(CustomView.Visibility.GONE)
            else
                toolbarSubTitle.postValue(it.chatSubtitle)
        }
    }

    internal suspend fun connectToChannel() {
        this.userInfo?.also { user ->
            this.channelInfo?.also { channel ->
                val channelUrl = channel.channelUrl
                // Suspends until registration finishes; the same channel URL is used below to
                // clear that channel's notifications.
                val registered = registerChannel.register(channelUrl).await()

                if (registered) {
                    // Message listening starts only after registration and before success is
                    // posted; batches then reach onGetResourceMessage through the mediator in
                    // init.
                    getMessages.listenChannelHandler()
                    updateToolbar(user)
                    removeNotifications.remove(channelUrl)
                    // Posting success sets hasConnected, which allows sendMessage to proceed.
                    postSuccessfulConnect()
                } else {
                    postConnectFailed()
                }
            }
        }
    }

    //endregion

    //region Write Message

    override fun onWriteMessage(s: CharSequence, start: Int, before: Int, count: Int) {
        // Each text change toggles both the typing state and the send button; for example,
        // deleting the last character sets typing to false and disables the button.
        if (s.isNotEmpty()) {
            typingState.setState(true)
            enableSendButton()
        } else {
            typingState.setState(false)
            disableSendButton()
        }
    }

    //endregion

    //region Send Message

    override fun sendMessage() {
        getMessageText()?.let { messageText ->
            if (hasConnected) {
                // The outgoing message is shown at once with state SENDING and a random UUID id,
                // and the input is cleared; these setValue calls require the main thread.
                newMessages.value = listOf(messageText)
                message.value = ""
                launchIO {
                    val result = sendMessage.sendMessage(messageText).await()
                    // The returned UI message, if any, is posted to updatedMessages so the view
                    // can replace the SENDING entry; only a true result reports the sent event.
                    result.messageUI?.let { updatedMessages.postValue(listOf(it)) }

                    if (result.result) onSentChat(true)
                }
                // Runs right after the coroutine is launched, without waiting for the send. The
                // wait message shows only while no other user's message has arrived and chatInfo
                // asks for it.
                if (hasMessages.not() && chatInfo?.showRiderMessage.toNotNullable()) {
                    showWaitMessage()
                }
            }
        }
    }

    override fun resendMessageText(messageTextUI: MessageTextUI) {
        launchIO {
            // Reuses the given message object, so the retry keeps its original id; it is not added
            // to newMessages again.
            val result = sendMessage.sendMessage(messageTextUI).await()
            result.messageUI?.let { updatedMessages.postValue(listOf(it)) }

            if (result.result) onSentChat(true)
        }
    }

    private fun getMessageText(): MessageTextUI? {
        val messageText = message.value
        // Null or empty input yields null, so sendMessage does nothing.
        return if (messageText.isNullOrEmpty()) null
        else MessageTextUI(
            UUID.randomUUID().toString(),
            selfUser = true,
            messageState = MessageState(MessageState.STATE.SENDING),
            messageText = messageText
        )
    }

    //endregion

    //region Get Messages

    override fun getPreviousMessages() {
        // Only forwards to getMessages; this class receives message batches solely through the
        // resource-message source registered in init.
        getMessages.getPreviousMessages()
    }

    override fun getNextMessages() {
        getMessages.getNextMessages()
    }

    //endregion

    //region Connection Handler

    private fun postSuccessfulConnect() {
        hasConnected = true
        state.postValue(UserChatViewModel.State.SUCCESSFUL_CONNECT)
    }

    internal fun postConnectFailed() {
        // Clearing hasConnected makes sendMessage ignore input after a failure.
        hasConnected = false
        state.postValue(UserChatViewModel.State.CONNECTION_FAIL)
    }

    private fun enableSendButton() {
        sendChatEnable.postValue(true)
    }

    private fun disableSendButton() {
        sendChatEnable.postValue(false)
    }

    private fun onTypingChange(typing: Boolean) {
        typingEventChange.postValue(typing)
    }

    // Connection state changes are observed but not acted on.
    private fun onConnectionStateChange(connectionState: ListenConnection.State) {
        when (connectionState) {
            ListenConnection.State.DISCONNECTED -> {
            }
            ListenConnection.State.CONNECTING -> {
            }
            ListenConnection.State.CONNECTED -> {
            }
        }
    }

    private fun onGetResourceMessage(resourceMessage: ResourceMessage) {
        // Skips DELETE and UPDATE batches and needs at least one message not from the self user.
        // Example: a first ADD_NEWS batch with one self and one other message fires
        // onSentChat(false) and sets the flag, so later batches do not fire it until the flag is
        // reset.
        if (hasSentMessages.not()
            && resourceMessage.action != ResourceMessage.Action.DELETE
            && resourceMessage.action != ResourceMessage.Action.UPDATE
            && resourceMessage.messages.isNotEmpty()
            && containAnotherUserMessage(resourceMessage.messages)
        ) {
            onSentChat(false)
            hasSentMessages = true
        }

        // Same test, but for hasMessages, which is never cleared, so the wait message is hidden at
        // most once per view model.
        if (hasMessages.not()
            && resourceMessage.action != ResourceMessage.Action.DELETE
            && resourceMessage.action != ResourceMessage.Action.UPDATE
            && resourceMessage.messages.isNotEmpty()
            && containAnotherUserMessage(resourceMessage.messages)
        ) {
            hideWaitMessage()
            hasMessages = true
        }

        // Empty batches are dropped. Each non-empty batch is mapped to UI models and routed by its
        // action; setValue works here because mediator source callbacks run on the main thread.
        if (resourceMessage.messages.isNotEmpty()) {
            when (resourceMessage.action) {
                ResourceMessage.Action.UPDATE -> updatedMessages.setValue(mapperWrapper.mapMessageDomainToMessageUi(resourceMessage.messages))
                ResourceMessage.Action.ADD_NEWS -> newMessages.setValue(mapperWrapper.mapMessageDomainToMessageUi(resourceMessage.messages))
                ResourceMessage.Action.ADD_PREVIOUS -> previousMessages.setValue(
                    mapperWrapper.mapMessageDomainToMessageUi(resourceMessage.messages)
                )
                ResourceMessage.Action.ADD_LOST -> lostMessages.setValue(mapperWrapper.mapMessageDomainToMessageUi(resourceMessage.messages))
                ResourceMessage.Action.DELETE -> deletedMessages.setValue(mapperWrapper.mapMessageDomainToMessageUi(resourceMessage.messages))
                else -> {
                }
            }
        }
    }

    private fun containAnotherUserMessage(messages: List<MessageDomain>): Boolean {
        // True when at least one message has selfUser false; an empty list gives false.
        return messages.any { it.selfUser.not() }
    }

    private fun showWaitMessage() {
        waitMessageVisibility.postValue(CustomView.Visibility.VISIBLE)
    }

    private fun hideWaitMessage() {
        waitMessageVisibility.postValue(CustomView.Visibility.GONE)
    }

    //endregion

    //region Close Chat

    override fun disconnectChat() {
        // hasMessages is not reset here, so after reconnecting, the wait message is not shown
        // again.
        hasConnected = false
        hasSentMessages = false
        disconnectUser.disconnect()
    }

    //endregion

    //region Callback Chat Events

    internal fun onSentChat(sentFromUser: Boolean) {
        // Events need both an order and a rider; without either, this returns without sending.
        // sentFromUser is true for the user's own successful sends and false for the first
        // received message.
        val order = orderInfo
        val rider = riderInfo
        if (order != null && rider != null) {
            val bundle = BundleEventChatSent(
                order.orderId,
                rider.id,
                timeCounter.getInitChatTime(),
                timeCounter.getEndChatTime(),
                sentFromUser
            )
            chatEvent.chatSent(bundle)
        }
    }

    override fun onOpenChat() {
        // The open time is recorded before the check, so the timer starts even when no event can
        // be sent.
        timeCounter.setChatOpen()
        val order = orderInfo
        val rider = riderInfo
        if (order != null && rider != null) {
            val bundle = BundleEventChatOpened(
                order.orderId,
                rider.id,
                timeCounter.getInitChatTime(),
                timeCounter.getEndChatTime()
            )
            chatEvent.chatOpened(bundle)
        }
    }

    override fun onCloseChat() {
        // Resets the received-message flag so a later session can fire onSentChat(false) again.
        // Listeners are removed before the closed event, which also carries the time spent in
        // chat, in seconds.
        hasSentMessages = false
        timeCounter.setChatClose()
        removeListeners.remove()
        val order = orderInfo
        val rider = riderInfo
        if (order != null && rider != null) {
            val bundle = BundleEventChatClosed(
                order.orderId,
                rider.id,
                timeCounter.getInitChatTime(),
                timeCounter.getEndChatTime(),
                timeCounter.getTimeInChatInSeconds()
            )
            chatEvent.chatClosed(bundle)
        }
    }
    //endregion
}
