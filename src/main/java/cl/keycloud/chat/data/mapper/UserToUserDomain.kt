/*
 * Copies a Sendbird User's nickname, id, profile URL and active flag into a UserDomain, and
 * translates the SDK connection status into the domain's own enum.
 */
package cl.keycloud.chat.data.mapper

import cl.keycloud.chat.data.model.domain.UserDomain
import com.sendbird.android.User

class UserToUserDomain : Mapper<User, UserDomain> {

    override fun map(user: User, args: List<Any?>?): UserDomain {
        return UserDomain(
            user.nickname,
            user.userId,
            user.profileUrl,
            user.isActive,
            getConnectionStatus(user.connectionStatus)
        )
    }

    private fun getConnectionStatus(userConnectionStatus: User.ConnectionStatus): UserDomain.ConnectionStatus {
        // This when is an expression with no else branch, so it must name every SDK status to
        // compile.
        return when (userConnectionStatus) {
            User.ConnectionStatus.NON_AVAILABLE -> UserDomain.ConnectionStatus.NON_AVAILABLE
            User.ConnectionStatus.ONLINE -> UserDomain.ConnectionStatus.ONLINE
            User.ConnectionStatus.OFFLINE -> UserDomain.ConnectionStatus.OFFLINE
        }
    }
}
