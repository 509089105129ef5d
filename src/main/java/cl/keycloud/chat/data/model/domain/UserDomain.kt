/*
 * Holds a chat user as a Parcelable whose equality and hashing rest on the id alone.
 */
package cl.keycloud.chat.data.model.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserDomain(
    var name: String,
    var id: String, //User id
    var profile: String? = null,
    var isActive: Boolean? = null,
    var connectionStatus: ConnectionStatus? = null
): Parcelable {
    enum class ConnectionStatus {
        NON_AVAILABLE,
        ONLINE,
        OFFLINE
    }

    // Users are considered equal when their ids match
    override fun equals(other: Any?): Boolean {
        if (other is UserDomain)
            return this.id == other.id
        return false
    }

    /**
     * Hashing only the id matches equals, so a hash set keeps one entry per id even when name or
     * status differ.
     */
    override fun hashCode(): Int = id.hashCode()
}
