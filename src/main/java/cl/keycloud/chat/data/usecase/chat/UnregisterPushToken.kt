package cl.keycloud.chat.data.usecase.chat

interface UnregisterPushToken {
    fun unregister()
}
