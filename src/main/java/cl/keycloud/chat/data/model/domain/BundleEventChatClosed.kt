/*
 * Event for a closed chat that passes its order, rider and time values on to the parent class.
 */
package cl.keycloud.chat.data.model.domain

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BundleEventChatClosed (
    override var orderId: Long,
    override var riderId: String,
    override var initChatTime: Long = 0,
    override var endChatTime: Long = 0,
    var timeInChatInSeconds: Int
): CommonsEventChat(orderId, riderId, initChatTime, endChatTime)
