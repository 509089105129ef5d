package cl.keycloud.chat.data.manager.channel

/**
 * Channel work that does not need the active channel of ChatManager; answers come through
 * callbacks.
 */
interface ChannelManager {
    /**
     * The URL of the distinct channel of the connected user and those users, or null on failure.
     */
    fun createChannel(userIds: List<String>, callback: (String?) -> Unit)
    /**
     * The connected user's unread count of the channel, 0 when it cannot be read.
     */
    fun getUnreadMessagesCount(channelUrl: String, callback: (Int) -> Unit)
    /**
     * Answers the unread count now and again each time a message arrives in that channel.
     */
    fun listenUnreadMessagesCount(handlerId: String, channelUrl: String, callback: (Int) -> Unit)
}
