/*
 * Parcelable chat display settings: an optional subtitle plus rider image and message flags, both
 * defaulting to true.
 */
package cl.keycloud.chat.data.model.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatInfo(
    val chatSubtitle: String? = null,
    val showRiderImage: Boolean = true,
    val showRiderMessage: Boolean = true
) : Parcelable {
    /**
     * Takes only a subtitle, keeping both flags true.
     */
    constructor(
        chatSubtitle: String
    ) : this(chatSubtitle, true, true)
}
