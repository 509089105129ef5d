/*
 * Pairs a user with an optional token as one Parcelable.
 */
package cl.keycloud.chat.data.model.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserInfo(
    var userDomain: UserDomain,
    val token: String? = null
):Parcelable
