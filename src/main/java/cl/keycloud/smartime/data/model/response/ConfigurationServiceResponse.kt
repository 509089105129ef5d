/*
 * Moshi maps the configuration service's JSON body onto these properties, keyed by the snake_case
 * names in each @Json annotation, alongside whatever BaseResponse carries.
 */
package cl.keycloud.smartime.data.model.response

import cl.keycloud.smartime.data.repository.common.BaseResponse
import com.squareup.moshi.Json

/**
 * Enrolled, app_enabled, colab_status and wifi_check arrive as integers while logout is a Boolean;
 * only wifi_ssids, device_id and app_id are declared nullable.
 */
class ConfigurationServiceResponse(
    @Json(name = "name") val name: String,
    @Json(name = "instance") val instance: String,
    @Json(name = "enrolled") val enrolled: Int,
    @Json(name = "app_enabled") val appEnabled: Int,
    @Json(name = "colab_status") val colabStatus: Int,
    @Json(name = "wifi_check") val wifiCheck: Int,
    @Json(name = "wifi_ssids") val wifiSsids: WifiSsidResponse?,
    @Json(name = "time_zone") val timeZone: String,
    @Json(name = "logout") val logout: Boolean,
    @Json(name = "server_date") val serverDate: String,
    @Json(name = "device_id") val deviceId: String?,
    @Json(name = "app_id") val appId: String?
) : BaseResponse()
