/*
 * Implements the user list view model by delegating to chat use cases and exposing their results
 * through LiveData. init wires the users mediator to the resource list and to the connection-state
 * stream. initChat stores the caller's identity, starts listening and connects inside launchIO,
 * then posts success or failure to state. createChat reuses the stored userInfo to build the
 * bundle for channelCreated, so initChat must run first for that bundle to appear.
 */
package cl.keycloud.chat.view.users.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import cl.keycloud.chat.common.kotlinextensions.launchIO
import cl.keycloud.chat.data.model.domain.ChannelInfo
import cl.keycloud.chat.data.model.domain.ChatInfo
import cl.keycloud.chat.data.model.domain.UserDomain
import cl.keycloud.chat.data.model.domain.UserInfo
import cl.keycloud.chat.data.usecase.chat.ConnectUser
import cl.keycloud.chat.data.usecase.chat.CreateChannel
import cl.keycloud.chat.data.usecase.chat.DisconnectUser
import cl.keycloud.chat.data.usecase.chat.GetUsers
import cl.keycloud.chat.data.usecase.chat.ListenConnection
import cl.keycloud.chat.data.usecase.chat.RegisterPushNotification
import cl.keycloud.chat.data.usecase.chat.UpdateUser

class UsersListViewModelImpl(
    private val connectUser: ConnectUser,
    private val updateUser: UpdateUser,
    private val getUsers: GetUsers,
    private val registerPushToken: RegisterPushNotification,
    private val disconnectUser: DisconnectUser,
    private val createChannel: CreateChannel,
    private val listenConnection: ListenConnection
) : UsersListViewModel() {

    /**
     * Set only by initChat and null until then, so connectToChat skips connecting and createChat
     * skips posting.
     */
    private var userInfo: UserInfo? = null
    private var chatInfo: ChatInfo? = null

    override var state: MutableLiveData<State> = MutableLiveData()
    override var channelCreated: MutableLiveData<BundleChatInfo> = MutableLiveData()
    override var users: MediatorLiveData<List<UserDomain>> = MediatorLiveData()

    init {
        // Both sources stay registered for the view model's lifetime, and each resource emission
        // replaces the whole list.
        users.addSource(getUsers.getResourceUsers(), ::onGetResourceUsers)
        users.addSource(listenConnection.connectionState, ::onConnectionStateChange)
    }

    override fun initChat(userInfo: UserInfo, chatInfo: ChatInfo?) {
        this.userInfo = userInfo
        this.chatInfo = chatInfo
        connectToChat()
    }

    private fun connectToChat() {
        listenConnection.listen()
        userInfo?.let { userInfo ->
            launchIO {
                // A null result from await, meaning a failed connect, falls through to the elvis
                // below and posts CONNECTION_FAIL.
                connectUser.connect(userInfo.userDomain.id, userInfo.token).await()?.let { user ->
                    val nickname = userInfo.userDomain.name
                    updateUser.updateNickName(userInfo.userDomain.name)
                    userInfo.userDomain = user
                    userInfo.userDomain.name = nickname
                    registerPushToken()
                    postSuccessfulConnect()
                } ?: postConnectFailed()
            }
        }
    }

    private fun onConnectionStateChange(connectionState: ListenConnection.State) {
        // Connection state changes are currently ignored.
    }

    private fun onGetResourceUsers(usersResource: List<UserDomain>) {
        // postValue can be called from any thread, and rapid posts may collapse into the last
        // value.
        users.postValue(usersResource)
    }

    private fun registerPushToken() {
        registerPushToken.register()
    }

    private fun postSuccessfulConnect() {
        state.postValue(State.SUCCESSFUL_CONNECT)
    }

    private fun postConnectFailed() {
        state.postValue(State.CONNECTION_FAIL)
    }

    override fun loadUsers() {
        getUsers.getUsers()
    }

    override fun createChat(user: UserDomain) {
       launchIO {
           // Creates the channel with only the chosen user's id. A null channel id posts nothing.
           createChannel.create(listOf(user.id)).await()?.let { channelId ->
               val chatInfo = ChatInfo(null, false, false)
               val channelInfo = ChannelInfo(channelId)
               userInfo?.let {
                   val bundle = BundleChatInfo(chatInfo, channelInfo, it)
                   channelCreated.postValue(bundle)
               }
           }
       }
    }

    override fun disconnectChat() {
        disconnectUser.disconnect()
    }
}
