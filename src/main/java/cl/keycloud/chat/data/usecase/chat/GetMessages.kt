package cl.keycloud.chat.data.usecase.chat

import androidx.lifecycle.LiveData
import cl.keycloud.chat.data.model.ui.ResourceMessage

interface GetMessages {
    /**
     * Every change of the active channel's messages, tagged with what to do with them.
     */
    fun getResourceMessages(): LiveData<ResourceMessage>
    fun listenChannelHandler()
    /**
     * The page of messages older than the oldest one loaded, the newest page at first.
     */
    fun getPreviousMessages()
    /**
     * The messages newer than the newest one loaded.
     */
    fun getNextMessages()
}
