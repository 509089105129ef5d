package cl.keycloud.chat.data.manager

import android.content.Context

import androidx.annotation.IdRes
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentManager

import cl.keycloud.chat.common.kotlinextensions.launchIO
import cl.keycloud.chat.data.manager.push.PushNotificationHandler
import cl.keycloud.chat.data.mapper.MapperFactory
import cl.keycloud.chat.data.mapper.MappersImpl
import cl.keycloud.chat.data.model.backbone.ChatPushData
import cl.keycloud.chat.data.model.domain.ChannelInfo
import cl.keycloud.chat.data.model.domain.OrderInfo
import cl.keycloud.chat.data.model.domain.UserInfo
import cl.keycloud.chat.data.model.domain.WrapperInfo
import cl.keycloud.chat.data.model.response.ChannelResponse
import cl.keycloud.chat.data.repository.channel.GetChannelRepo
import cl.keycloud.chat.data.usecase.chat.ConnectUser
import cl.keycloud.chat.data.usecase.chat.GetUnreadMessagesCount
import cl.keycloud.chat.data.usecase.chat.RegisterPushNotificationFromOrder
import cl.keycloud.chat.data.usecase.chat.RegisterPushNotificationFromUser
import cl.keycloud.chat.data.usecase.chat.UpdateUser
import cl.keycloud.chat.view.chat.UserChatActivity
import cl.keycloud.chat.view.chat.view.UserChatFragment
import cl.keycloud.chat.view.ridercard.view.RiderCardFragment
import cl.keycloud.chat.view.users.UsersListActivity
import cl.keycloud.chat.view.users.view.UsersListFragment

internal class ChatControllerImpl(
    private val connectUser: ConnectUser,
    private val updateUser: UpdateUser,
    private val pushNotificationHandler: PushNotificationHandler,
    private val getChannelRepo: GetChannelRepo,
    private val registerPushNotificationFromOrder: RegisterPushNotificationFromOrder,
    private val registerPushNotificationFromUser: RegisterPushNotificationFromUser,
    private val getUnreadMessagesCount: GetUnreadMessagesCount
)
    : ChatController {

    /**
     * Mappers are set up on every construction, before any method of this instance can use them.
     */
    init {
        MapperFactory.initializeMappers(MappersImpl())
    }


    override fun isValidPushMessage(data: Map<String, String>?) = pushNotificationHandler.canParse(data)

    override fun getOrder(data: Map<String, String>?) = pushNotificationHandler.getOrder(data)

    override fun parsePushMessage(data: Map<String, String>) = pushNotificationHandler.parse(data)


    override fun getNotificationBuilder(context: Context, chatPushData: ChatPushData) = pushNotificationHandler.getNotificationBuilder(context, chatPushData)

    override fun connectUser(userInfo: UserInfo, callback: (success: Boolean) -> Unit) {
        launchIO {
            // A null result from connect means failure and is reported as false.
            connectUser.connect(userInfo.userDomain.id, userInfo.token).await()?.run {
                // Runs only after a connect that gave a user. Its result is not checked, so true is
                // reported whatever the update returns.
                updateUser.updateNickName(userInfo.userDomain.name).await()
                callback(true)
            } ?: run {
                callback(false)
            }
        }
    }

    override fun registerPushFromOrderId(orderId: Long) {
        registerPushNotificationFromOrder.register(orderId)
    }

    override fun registerPushFromUserId(userId: String, token: String?) {
        registerPushNotificationFromUser.register(userId, token)
    }

    override fun showChat(context: Context, wrapperInfo: WrapperInfo) {
        UserChatActivity.newInstance(context, wrapperInfo)
    }

    override fun showChatFragment(fragmentManager: FragmentManager, @IdRes viewId: Int, wrapperInfo: WrapperInfo) {
        // replace removes whatever fragment is in viewId. commit is asynchronous and throws once
        // the manager's state has been saved.
        fragmentManager.beginTransaction().replace(viewId, UserChatFragment.newInstance(wrapperInfo)).commit()
    }

    override fun showUsersList(context: Context, wrapperInfo: WrapperInfo) {
        UsersListActivity.newInstance(context, wrapperInfo)
    }

    override fun showUsersListFragment(fragmentManager: FragmentManager, viewId: Int, wrapperInfo: WrapperInfo) {
        fragmentManager.beginTransaction().replace(viewId, UsersListFragment.newInstance(wrapperInfo)).commit()
    }

    /**
     * The callback is called from the coroutine started by launchIO, not necessarily on the main
     * thread, so callers must switch threads before touching views.
     */
    override fun getChannel(orderInfo: OrderInfo, callback: (ChannelResponse?) -> Unit) {
        launchIO {
            callback(
                getChannelRepo.getChannel(orderInfo.orderId).await()
            )
        }
    }

    override fun showRiderCardFragment(fragmentManager: FragmentManager, @IdRes viewId: Int, wrapperInfo: WrapperInfo) {
        fragmentManager.beginTransaction().replace(viewId, RiderCardFragment.newInstance(wrapperInfo)).commit()
    }

    /**
     * Connects as the given user and answers that user's unread count of the channel, from the
     * coroutine started by launchIO.
     */
    override fun getUnreadCount(userInfo: UserInfo, channelInfo: ChannelInfo, callback: (Int) -> Unit) {
        launchIO {
            connectUser.connect(userInfo.userDomain.id, userInfo.token).await()
            callback(getUnreadMessagesCount.get(channelInfo.channelUrl).await())
        }
    }
}
