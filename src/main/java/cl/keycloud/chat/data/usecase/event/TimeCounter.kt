package cl.keycloud.chat.data.usecase.event

/**
 * Times of the last opening and closing of the chat, in milliseconds.
 */
interface TimeCounter {
    fun setChatOpen()
    fun setChatClose()
    fun getInitChatTime(): Long
    fun getEndChatTime(): Long
    fun getTimeInChatInSeconds(): Int
}
