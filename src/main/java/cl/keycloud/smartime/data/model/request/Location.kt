/*
 * Parcelable latitude and longitude pair, with both defaulting to 0.0, that can be passed between
 * Android components.
 */
package cl.keycloud.smartime.data.model.request

import android.os.Parcelable

import java.util.Locale

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Location(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
) : Parcelable {

    /**
     * Gives "lat,lng" with five decimals, so (-33.45, -70.666666) becomes "-33.45000,-70.66667";
     * Locale.US keeps the decimal separator a dot.
     */
    override fun toString(): String {
        return String.format(Locale.US, "%.5f,%.5f", latitude, longitude)
    }
}
