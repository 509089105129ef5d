/*
 * Carries a single order id as a Parcelable, built by @Parcelize.
 */
package cl.keycloud.chat.data.model.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderInfo(
    val orderId: Long
): Parcelable
