/*
 * Parcelable event that adds a user-sent flag to the shared order, rider and chat-time fields;
 * both times default to zero.
 */
package cl.keycloud.chat.data.model.domain

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BundleEventChatSent(
    override var orderId: Long,
    override var riderId: String,
    override var initChatTime: Long = 0,
    override var endChatTime: Long = 0,
    var sentFromUser: Boolean
) : CommonsEventChat(orderId, riderId, initChatTime, endChatTime)
