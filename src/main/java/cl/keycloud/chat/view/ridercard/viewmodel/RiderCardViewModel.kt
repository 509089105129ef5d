/*
 * Declares the abstract contract for a rider card view model: LiveData fields the view observes
 * for chat-disabled visibility, rider name, unread message count and connection state, plus
 * actions to set up, open and disconnect a chat. startChat is typed to carry a BundleCardInfo,
 * which groups the order, user, chat and channel data for opening a conversation.
 */
package cl.keycloud.chat.view.ridercard.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cl.keycloud.chat.common.view.customview.CustomView
import cl.keycloud.chat.data.model.domain.ChannelInfo
import cl.keycloud.chat.data.model.domain.ChatInfo
import cl.keycloud.chat.data.model.domain.OrderInfo
import cl.keycloud.chat.data.model.domain.UserInfo

abstract class RiderCardViewModel : ViewModel() {
    abstract var chatDisabled: MutableLiveData<CustomView.Visibility>
    abstract var riderName: MutableLiveData<String>
    abstract var startChat: MutableLiveData<BundleCardInfo>
    abstract var unreadMessagesCountValue: MediatorLiveData<Int>
    abstract var state: MutableLiveData<State>
    abstract fun disconnectChat()
    abstract fun startChatClick()
    abstract fun initChat(
        orderInfo: OrderInfo,
        chatInfo: ChatInfo,
        userName: String,
        forceShowDisabled: Boolean
    )

    data class BundleCardInfo(
        val orderInfo: OrderInfo,
        val userInfo: UserInfo,
        val chatInfo: ChatInfo,
        val channelInfo: ChannelInfo
    )

    /**
     * Only two outcomes exist, so state has no value for pending or disconnected.
     */
    enum class State {
        SUCCESSFUL_CONNECT,
        CONNECTION_FAIL
    }
}
