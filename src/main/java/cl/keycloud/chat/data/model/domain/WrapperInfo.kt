/*
 * Bundles optional order, user, chat and channel details with two flags and a user name into one
 * Parcelable value for passing between Android components.
 */
package cl.keycloud.chat.data.model.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WrapperInfo(var orderInfo: OrderInfo? = null,
                       var userInfo: UserInfo? = null,
                       var chatInfo: ChatInfo? = null,
                       var channelInfo: ChannelInfo? = null,
                       var disconnect: Boolean = true,
                       var forceShowDisabled: Boolean = false,
                       var userName: String = "") : Parcelable {
    /**
     * Takes forceShowDisabled before disconnect, the reverse of the primary order, and leaves
     * userInfo and channelInfo null.
     */
    constructor(orderInfo: OrderInfo?,
                chatInfo: ChatInfo?,
                forceShowDisabled: Boolean,
                disconnect: Boolean,
                userName: String) :
            this(orderInfo, null, chatInfo, null, disconnect, forceShowDisabled, userName)

}
