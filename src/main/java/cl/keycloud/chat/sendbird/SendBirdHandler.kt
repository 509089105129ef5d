package cl.keycloud.chat.sendbird

import android.content.Context
import cl.keycloud.chat.data.model.domain.UserDomain
import cl.keycloud.chat.data.model.domain.UserInfo
import cl.keycloud.chat.data.model.domain.WrapperInfo
import cl.keycloud.chat.view.users.UsersListActivity
import com.sendbird.android.SendBird

/**
 * The host's way into the chat: logs the user in to SendBird and opens the users list.
 */
class SendBirdHandler(
    private val context: Context,
    private val configuration: SendBirdConfiguration
) {

    /**
     * Connects with the configured application id, sets the nickname and registers the push token,
     * then opens the users list for the user; the list reports a connection that failed.
     */
    fun loginUser(userId: String, nickname: String) {
        SendBird.init(configuration.chatApiKey, context)
        SendBird.connect(userId, null) { _, e ->
            if (e == null) {
                SendBird.updateCurrentUserInfo(nickname, null) {}
                SendBird.registerPushTokenForCurrentUser(configuration.pushNotificationId) { _, _ -> }
            }
            UsersListActivity.newInstance(context, WrapperInfo(userInfo = UserInfo(UserDomain(nickname, userId))))
        }
    }

    fun disconnect() {
        SendBird.disconnect {}
    }
}
