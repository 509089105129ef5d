/*
 * Abstract contract for a chat screen's view model: the three initChat overloads differ in which
 * of order, user, chat and channel data they receive, the LiveData fields carry connection state,
 * message batches, toolbar content and input state for the screen to observe, and the remaining
 * methods are its paging, typing, sending and lifecycle actions.
 */
package cl.keycloud.chat.view.chat.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cl.keycloud.chat.common.view.customview.CustomView
import cl.keycloud.chat.data.model.domain.ChannelInfo
import cl.keycloud.chat.data.model.domain.ChatInfo
import cl.keycloud.chat.data.model.domain.OrderInfo
import cl.keycloud.chat.data.model.domain.UserInfo
import cl.keycloud.chat.data.model.ui.MessageTextUI
import cl.keycloud.chat.data.model.ui.MessageUI

abstract class UserChatViewModel: ViewModel() {
    abstract fun initChat(orderInfo: OrderInfo, chatInfo: ChatInfo)
    abstract fun initChat(orderInfo: OrderInfo, userInfo: UserInfo, chatInfo: ChatInfo, channelInfo: ChannelInfo)
    abstract fun initChat(userInfo: UserInfo, chatInfo: ChatInfo, channelInfo: ChannelInfo)
    abstract var state: MutableLiveData<State>
    /**
     * Unlike the other streams this is a MediatorLiveData, so an implementation can merge other
     * LiveData sources into it.
     */
    abstract var newMessages: MediatorLiveData<List<MessageUI>>
    abstract var updatedMessages: MutableLiveData<List<MessageUI>>
    abstract var deletedMessages: MutableLiveData<List<MessageUI>>
    abstract var previousMessages: MutableLiveData<List<MessageUI>>
    abstract var lostMessages: MutableLiveData<List<MessageUI>>
    abstract var toolbarTitle: MutableLiveData<String>
    abstract var toolbarSubTitle: MutableLiveData<String>
    abstract var toolbarImageUrl: MutableLiveData<String>
    abstract var waitMessageVisibility: MutableLiveData<CustomView.Visibility>
    abstract var showSubtitle: MutableLiveData<CustomView.Visibility>
    abstract var message: MutableLiveData<String>
    abstract var sendChatEnable: MutableLiveData<Boolean>
    abstract var typingEventChange: MutableLiveData<Boolean>

    abstract fun getNextMessages()
    abstract fun getPreviousMessages()
    /**
     * Parameters match TextWatcher.onTextChanged, so it can be bound directly to an EditText's
     * text change callback.
     */
    abstract fun onWriteMessage(s: CharSequence, start: Int, before: Int, count: Int)
    abstract fun sendMessage()
    abstract fun onOpenChat()
    abstract fun onCloseChat()
    abstract fun resendMessageText(messageTextUI: MessageTextUI)
    abstract fun disconnectChat()

    /**
     * Only two outcomes; there is no connecting or idle value.
     */
    enum class State {
        SUCCESSFUL_CONNECT,
        CONNECTION_FAIL
    }
}
