/*
 * Defines the contract a user list screen relies on: it observes the user list, the connection
 * outcome and the bundles for newly created chats. It drives connecting, listing, chat creation
 * and disconnection through the abstract methods.
 */
package cl.keycloud.chat.view.users.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cl.keycloud.chat.data.model.domain.ChannelInfo
import cl.keycloud.chat.data.model.domain.ChatInfo
import cl.keycloud.chat.data.model.domain.UserDomain
import cl.keycloud.chat.data.model.domain.UserInfo

abstract class UsersListViewModel : ViewModel() {

    abstract var users: MediatorLiveData<List<UserDomain>>
    abstract var state: MutableLiveData<State>
    abstract var channelCreated: MutableLiveData<BundleChatInfo>

    abstract fun loadUsers()
    abstract fun createChat(user: UserDomain)
    abstract fun initChat(userInfo: UserInfo, chatInfo: ChatInfo?)
    abstract fun disconnectChat()

    enum class State {
        SUCCESSFUL_CONNECT,
        CONNECTION_FAIL
    }

    /**
     * Everything a screen needs to open a new chat, posted as one value.
     */
    data class BundleChatInfo(
        val chatInfo: ChatInfo,
        val channelInfo: ChannelInfo,
        val userInfo: UserInfo
    )
}
