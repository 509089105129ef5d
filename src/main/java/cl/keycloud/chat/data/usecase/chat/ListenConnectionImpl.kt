package cl.keycloud.chat.data.usecase.chat

import androidx.lifecycle.MutableLiveData
import cl.keycloud.chat.data.manager.chat.ChatManager
import java.util.UUID

internal class ListenConnectionImpl(
    private val chatManager: ChatManager
) : ListenConnection {

    private val connectionHandlerId = UUID.randomUUID().toString()

    override val connectionState = MutableLiveData<ListenConnection.State>()

    override fun listen() {
        chatManager.listenConnection(connectionHandlerId, object : ChatManager.ConnectionHandler {
            override fun onReconnectStarted() = connectionState.postValue(ListenConnection.State.CONNECTING)

            override fun onReconnectSucceeded() = connectionState.postValue(ListenConnection.State.CONNECTED)

            override fun onReconnectFailed() = connectionState.postValue(ListenConnection.State.DISCONNECTED)
        })
    }
}
