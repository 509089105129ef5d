/*
 * initChat stores the order, chat and user name. It then looks up the order's channel in a
 * launchIO block, connects, and posts results into chatDisabled, riderName and state, which the
 * card binding and its host observe. The unread count flows from getUnreadMessagesCount into
 * unreadMessagesCountValue from construction on. startChatClick turns the stored data into a
 * BundleCardInfo on startChat, but only after initChat has connected and set userInfo and
 * channelInfo.
 */
package cl.keycloud.chat.view.ridercard.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import cl.keycloud.chat.common.kotlinextensions.launchIO
import cl.keycloud.chat.common.view.customview.CustomView
import cl.keycloud.chat.data.model.domain.ChannelInfo
import cl.keycloud.chat.data.model.domain.ChatInfo
import cl.keycloud.chat.data.model.domain.OrderInfo
import cl.keycloud.chat.data.model.domain.UserDomain
import cl.keycloud.chat.data.model.domain.UserInfo
import cl.keycloud.chat.data.repository.channel.GetChannelRepo
import cl.keycloud.chat.data.usecase.chat.ConnectUser
import cl.keycloud.chat.data.usecase.chat.DisconnectUser
import cl.keycloud.chat.data.usecase.chat.GetMember
import cl.keycloud.chat.data.usecase.chat.GetUnreadMessagesCount
import cl.keycloud.chat.data.usecase.chat.RegisterChannel
import cl.keycloud.chat.data.usecase.chat.RegisterPushNotification
import cl.keycloud.chat.data.usecase.event.ChatEvent

/**
 * The card of an order's chat: the rider's name, the unread bubble and, when the chat cannot be
 * used, the disabled overlay.
 */
internal class RiderCardViewModelImpl(
    private val getChannelRepo: GetChannelRepo,
    private val connectUser: ConnectUser,
    private val disconnectUser: DisconnectUser,
    private val registerPush: RegisterPushNotification,
    private val registerChannel: RegisterChannel,
    private val getMember: GetMember,
    private val getUnreadMessagesCount: GetUnreadMessagesCount,
    private val chatEventHandler: ChatEvent,
    private val riderCardPlaceholder: RiderCardPlaceholder
) : RiderCardViewModel() {

    /**
     * Starts as GONE, so the overlay stays hidden while initChat is still working.
     */
    override var chatDisabled: MutableLiveData<CustomView.Visibility> = MutableLiveData(CustomView.Visibility.GONE)
    override var riderName: MutableLiveData<String> = MutableLiveData()
    override var startChat: MutableLiveData<BundleCardInfo> = MutableLiveData()
    override var unreadMessagesCountValue: MediatorLiveData<Int> = MediatorLiveData()
    override var state: MutableLiveData<State> = MutableLiveData()

    private var orderInfo: OrderInfo? = null
    private var chatInfo: ChatInfo? = null
    private var userName: String = ""
    private var userInfo: UserInfo? = null
    private var channelInfo: ChannelInfo? = null

    init {
        // Added once in init, so every value from the count source is copied, including those that
        // follow a later listen call for a channel.
        unreadMessagesCountValue.addSource(getUnreadMessagesCount.getResourceCount()) { unreadMessagesCountValue.value = it }
    }

    /**
     * Gets the order's channel, connects as its customer, registers the push token and joins the
     * channel. A missing channel or connection shows the chat as disabled, with the default rider
     * name, and posts CONNECTION_FAIL.
     */
    override fun initChat(orderInfo: OrderInfo, chatInfo: ChatInfo, userName: String, forceShowDisabled: Boolean) {
        this.orderInfo = orderInfo
        this.chatInfo = chatInfo
        this.userName = userName
        launchIO {
            val response = getChannelRepo.getChannel(orderInfo.orderId).await()
            val channelUrl = response?.channelId
            val customerId = response?.customerId
            // A null response leaves both ids null. connect is called only when both ids are
            // present, and a null result from it counts as a failed connection.
            if (channelUrl == null || customerId == null || connectUser.connect(customerId, response?.token).await() == null) {
                chatDisabled.postValue(CustomView.Visibility.VISIBLE)
                riderName.postValue(riderCardPlaceholder.riderDefaultName())
                state.postValue(State.CONNECTION_FAIL)
                return@launchIO
            }
            // Set before the channel is joined, so startChatClick works even when registration
            // returns false and the card shows as disabled.
            userInfo = UserInfo(UserDomain(userName, customerId), response?.token)
            channelInfo = ChannelInfo(channelUrl)
            registerPush.register()
            val registered = registerChannel.register(channelUrl).await()
            // A frozen channel, or a caller that asks for it, shows the chat as disabled.
            chatDisabled.postValue(if (registered && !forceShowDisabled) CustomView.Visibility.GONE else CustomView.Visibility.VISIBLE)
            // A null member, null name or empty name all give the default; for example, a name of
            // "" fails takeIf and falls back to riderDefaultName().
            riderName.postValue(getMember.get(customerId)?.name?.takeIf { it.isNotEmpty() } ?: riderCardPlaceholder.riderDefaultName())
            // Starts counting for this channel; the counts reach the card through the source added
            // in init.
            getUnreadMessagesCount.listen(channelUrl)
            state.postValue(State.SUCCESSFUL_CONNECT)
        }
    }

    /**
     * Does nothing until initChat has found the order's channel.
     */
    override fun startChatClick() {
        // orderInfo and chatInfo are set when initChat begins, but userInfo and channelInfo only
        // after a connection succeeds. A tap before that, or after a failed connection, therefore
        // returns here or at the next checks.
        val order = orderInfo ?: return
        val chat = chatInfo ?: return
        val user = userInfo ?: return
        val channel = channelInfo ?: return
        // setValue delivers the value at once and must run on the main thread, unlike the
        // postValue calls in initChat.
        startChat.value = BundleCardInfo(order, user, chat, channel)
    }

    override fun disconnectChat() {
        disconnectUser.disconnect()
    }
}
