/*
 * Open parcelable base for chat events; subclasses override its open properties and pass them back
 * to this constructor.
 */
package cl.keycloud.chat.data.model.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
open class CommonsEventChat(
    open var orderId: Long,
    open var riderId: String,
    open var initChatTime: Long,
    open var endChatTime: Long
) : Parcelable
