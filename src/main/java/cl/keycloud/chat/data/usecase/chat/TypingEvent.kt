package cl.keycloud.chat.data.usecase.chat

import androidx.lifecycle.LiveData

interface TypingEvent {
    /**
     * True while another member of the active channel is typing.
     */
    fun getEvent(): LiveData<Boolean>
}
