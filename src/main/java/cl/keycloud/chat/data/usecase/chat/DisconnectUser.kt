package cl.keycloud.chat.data.usecase.chat

import kotlinx.coroutines.Deferred

interface DisconnectUser {
    fun disconnect(): Deferred<Boolean>
}
