package cl.keycloud.chat.data.usecase.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cl.keycloud.chat.data.manager.chat.ChatManager

internal class TypingEventImpl(
    private val chatManager: ChatManager
) : TypingEvent {

    private val event = MutableLiveData<Boolean>()

    override fun getEvent(): LiveData<Boolean> {
        chatManager.listenTypingEvent(object : ChatManager.TypingEventHandler {
            override fun onTypingEventChange(typing: Boolean) = event.postValue(typing)
        })
        return event
    }
}
