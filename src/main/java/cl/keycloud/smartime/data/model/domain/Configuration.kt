/*
 * Groups one configuration: instance name, integer status flags, Wi-Fi check settings, time zone,
 * logout flag, server date and optional device and app ids.
 */
package cl.keycloud.smartime.data.model.domain

data class Configuration(
    val name: String,
    val instance: String,
    val enrolled: Int,
    val appEnabled: Int,
    val colabStatus: Int,
    val wifiCheck: Int,
    val wifiSsids: WifiSsid,
    val timeZone: String,
    val logout: Boolean,
    val serverDate: String,
    val deviceId: String?,
    val appId: String?,
){

    /**
     * Several codes share a value, for example CODE_SUCCESSFUL, STATUS_SUCCESSFUL and
     * CODE_STATUS_ACCOUNT_ENABLE are all 1.
     */
    companion object {
        const val CODE_STATUS_ACCOUNT_DISABLE = 0
        const val CODE_STATUS_ACCOUNT_ENABLE = 1
        const val CODE_STATUS_ACCOUNT_BLOCKED = 2
        const val CODE_SUCCESSFUL = 1
        const val CODE_FAIL = -1

        const val CODE_STATUS_FAIL = -1
        const val STATUS_SUCCESSFUL = 1
        const val STATUS_FAIL = 0

        const val STATUS_ENROLLED = 1
        const val STATUS_NO_ENROLLED = 0
    }
}
