/*
 * Interface for the chat features the app calls. They cover push registration and parsing, user
 * connection, channel lookup, unread counts, and showing chat screens as activities or as
 * fragments in a given container. Calls that fetch data report back through callbacks rather than
 * return values.
 */
package cl.keycloud.chat.data.manager

import android.content.Context
import androidx.annotation.IdRes
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentManager
import cl.keycloud.chat.data.model.backbone.ChatPushData
import cl.keycloud.chat.data.model.domain.ChannelInfo
import cl.keycloud.chat.data.model.domain.OrderInfo
import cl.keycloud.chat.data.model.domain.UserInfo
import cl.keycloud.chat.data.model.domain.WrapperInfo
import cl.keycloud.chat.data.model.response.ChannelResponse

interface ChatController {
  fun registerPushFromUserId(userId: String, token: String?=null)
  /**
   * Accepts a null map, unlike parsePushMessage, so callers can check a push here before parsing
   * it.
   */
  fun isValidPushMessage(data: Map<String, String>?): Boolean
  fun getUnreadCount(userInfo: UserInfo, channelInfo: ChannelInfo, callback: (unreadCount: Int) -> Unit)
  fun connectUser(userInfo: UserInfo, callback: (success: Boolean) -> Unit)
  /**
   * The callback can receive null, so callers must handle a missing channel.
   */
  fun getChannel(orderInfo: OrderInfo, callback: (channelResponse: ChannelResponse?) -> Unit)
  fun showChat(context: Context, wrapperInfo: WrapperInfo)
  fun showUsersList(context: Context, wrapperInfo: WrapperInfo)
  /**
   * Takes the ChatPushData that parsePushMessage builds from the push map.
   */
  fun getNotificationBuilder(context: Context, chatPushData: ChatPushData): NotificationCompat.Builder
  fun parsePushMessage(data: Map<String, String>): ChatPushData
  fun getOrder(data: Map<String, String>?): String?
  fun showChatFragment(fragmentManager: FragmentManager, @IdRes viewId: Int, wrapperInfo: WrapperInfo)
  fun showUsersListFragment(fragmentManager: FragmentManager, @IdRes viewId: Int, wrapperInfo: WrapperInfo)
  fun showRiderCardFragment(fragmentManager: FragmentManager, @IdRes viewId: Int, wrapperInfo: WrapperInfo)
  /**
   * Takes a Long order id, while registerPushFromUserId takes a String user id.
   */
  fun registerPushFromOrderId(orderId: Long)
}
