/*
 * Event for an opened chat where both times default to 0 when omitted, and all four values go to
 * the parent constructor.
 */
package cl.keycloud.chat.data.model.domain

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BundleEventChatOpened(
    override var orderId: Long,
    override var riderId: String,
    override var initChatTime: Long = 0,
    override var endChatTime: Long = 0
): CommonsEventChat(orderId, riderId, initChatTime, endChatTime)
