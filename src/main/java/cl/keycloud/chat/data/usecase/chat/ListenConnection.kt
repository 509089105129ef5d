package cl.keycloud.chat.data.usecase.chat

import androidx.lifecycle.LiveData

interface ListenConnection {
    val connectionState: LiveData<State>
    fun listen()

    enum class State {
        DISCONNECTED,
        CONNECTING,
        CONNECTED
    }
}
