package cl.keycloud.chat.common.di

import android.app.Application
import android.content.Context
import androidx.annotation.IdRes
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentManager
import cl.keycloud.chat.common.di.module.ChatConfigurations
import cl.keycloud.chat.data.manager.ChatController
import cl.keycloud.chat.data.model.backbone.ChatPushData
import cl.keycloud.chat.data.model.domain.ChannelInfo
import cl.keycloud.chat.data.model.domain.OrderInfo
import cl.keycloud.chat.data.model.domain.UserInfo
import cl.keycloud.chat.data.model.domain.WrapperInfo
import cl.keycloud.chat.data.model.response.ChannelResponse
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class ChatComponent(internal val application: Application, internal val chatConfiguration: ChatConfigurations) {

    /**
     * Resolved lazily through Koin, so the controller is looked up on first use, after the init
     * block below has started Koin.
     */
    private val chatController: ChatController by application.inject()

    init {
        // Koin allows one global start per process, so a second ChatComponent in the same process
        // makes startKoin throw.
        startKoin {
            androidLogger()
            androidContext(application)
            getUseCaseModule().single { chatConfiguration }
            modules(getModules())
        }.also {
            // The started KoinApplication is handed to ChatSDK.
            ChatSDK.setKoinApp(it)
        }
    }

    fun connectUser(userInfo: UserInfo, callback: (Boolean) -> Unit) {
        chatController.connectUser(userInfo, callback)
    }

    fun registerPushFromOrderId(orderId: Long) {
        chatController.registerPushFromOrderId(orderId)
    }

    fun registerPushFromUserId(userId: String, token: String? = null) {
        chatController.registerPushFromUserId(userId)
    }

    fun showChat(context: Context, wrapperInfo: WrapperInfo) {
        chatController.showChat(context, wrapperInfo)
    }

    fun showChatFragment(fragmentManager: FragmentManager, @IdRes viewId: Int, wrapperInfo: WrapperInfo) {
        chatController.showChatFragment(fragmentManager, viewId, wrapperInfo)
    }

    fun showRiderCardFragment(fragmentManager: FragmentManager, @IdRes viewId: Int, wrapperInfo: WrapperInfo) {
        chatController.showRiderCardFragment(fragmentManager, viewId, wrapperInfo)
    }

    fun showUsersList(context: Context, wrapperInfo: WrapperInfo) {
        chatController.showUsersList(context, wrapperInfo)
    }

    fun getChannel(orderInfo: OrderInfo, callback: (ChannelResponse?) -> Unit) {
        chatController.getChannel(orderInfo, callback)
    }

    fun getUnreadCount(userInfo: UserInfo, channelInfo: ChannelInfo, callback: (Int) -> Unit) {
        chatController.getUnreadCount(userInfo, channelInfo, callback)
    }

    fun isSendBirdMessage(data: Map<String, String>?): Boolean {
        return chatController.isValidPushMessage(data)
    }

    fun getOrder(data: Map<String, String>?): String? {
        return chatController.getOrder(data)
    }

    /**
     * Unlike isSendBirdMessage and getOrder, this takes a non-null map.
     */
    fun parseSendBirdMessage(data: Map<String, String>) : ChatPushData {
        return chatController.parsePushMessage(data)
    }

    fun getNotificationBuilder(context: Context, chatPushData: ChatPushData): NotificationCompat.Builder{
        return chatController.getNotificationBuilder(context, chatPushData)
    }

}
