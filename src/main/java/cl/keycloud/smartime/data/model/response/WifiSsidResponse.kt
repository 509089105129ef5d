/*
 * Up to four optional Wi-Fi network names, keyed SSID0 through SSID3, each possibly null.
 */
package cl.keycloud.smartime.data.model.response

import com.squareup.moshi.Json

class WifiSsidResponse(
    @Json(name = "SSID0") val SSID0: String?,
    @Json(name = "SSID1") val SSID1: String?,
    @Json(name = "SSID2") val SSID2: String?,
    @Json(name = "SSID3") val SSID3: String?
)
