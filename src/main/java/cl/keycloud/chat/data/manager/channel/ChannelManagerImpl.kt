package cl.keycloud.chat.data.manager.channel

import cl.keycloud.chat.data.manager.ChatInitializer
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird

internal class ChannelManagerImpl(chatInitializer: ChatInitializer) : ChannelManager {

    init {
        // Like ChatManagerImpl, makes sure SendBird is set up before the first channel call.
        chatInitializer.init()
    }

    override fun createChannel(userIds: List<String>, callback: (String?) -> Unit) {
        GroupChannel.createChannelWithUserIds(userIds, true) { groupChannel, e ->
            callback(if (e == null) groupChannel?.url else null)
        }
    }

    override fun getUnreadMessagesCount(channelUrl: String, callback: (Int) -> Unit) {
        GroupChannel.getChannel(channelUrl) { groupChannel, e ->
            callback(if (e == null) groupChannel?.unreadMessageCount ?: 0 else 0)
        }
    }

    override fun listenUnreadMessagesCount(handlerId: String, channelUrl: String, callback: (Int) -> Unit) {
        SendBird.addChannelHandler(handlerId, object : SendBird.ChannelHandler() {
            override fun onMessageReceived(baseChannel: BaseChannel, baseMessage: BaseMessage) {
                if (baseChannel.url == channelUrl && baseChannel is GroupChannel) {
                    callback(baseChannel.unreadMessageCount)
                }
            }
        })
        getUnreadMessagesCount(channelUrl, callback)
    }
}
