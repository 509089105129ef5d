/*
 * Holds four SSID strings, any of which may be null.
 */
package cl.keycloud.smartime.data.model.domain

data class WifiSsid(
    val SSID0: String?,
    val SSID1: String?,
    val SSID2: String?,
    val SSID3: String?
)
