/*
 * Parcelable holder for one channel URL, so it can be written to a Parcel.
 */
package cl.keycloud.chat.data.model.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChannelInfo(val channelUrl: String) : Parcelable
