package cl.keycloud.chat.data.usecase.event

class TimeCounterImpl : TimeCounter {

    private var initChatTime = 0L
    private var endChatTime = 0L

    override fun setChatOpen() {
        initChatTime = System.currentTimeMillis()
    }

    override fun setChatClose() {
        endChatTime = System.currentTimeMillis()
    }

    override fun getInitChatTime(): Long = initChatTime

    override fun getEndChatTime(): Long = endChatTime

    override fun getTimeInChatInSeconds(): Int = ((endChatTime - initChatTime) / 1000).toInt()
}
