/*
 * Turns a configuration service response into the domain Configuration by copying its scalar
 * fields as they are and converting only the nested Wi-Fi SSID response. That conversion uses the
 * WifiSsidResponse-to-WifiSsid mapper fetched from MapperFactory, so that pairing must be
 * registered there.
 */
package cl.keycloud.smartime.data.mapper

import cl.keycloud.smartime.data.model.domain.Configuration
import cl.keycloud.smartime.data.model.domain.WifiSsid
import cl.keycloud.smartime.data.model.response.ConfigurationServiceResponse
import cl.keycloud.smartime.data.model.response.WifiSsidResponse

class ConfigurationServiceResponseToConfiguration : Mapper<ConfigurationServiceResponse, Configuration> {

    override fun map(configurationServiceResponse: ConfigurationServiceResponse): Configuration {
        val name = configurationServiceResponse.name
        val instance = configurationServiceResponse.instance
        val enrolled = configurationServiceResponse.enrolled
        val appEnabled = configurationServiceResponse.appEnabled
        val colabStatus = configurationServiceResponse.colabStatus
        val wifiCheck = configurationServiceResponse.wifiCheck
        val mapperWifiSsidResponseToWifiSsid = MapperFactory.getMapper<WifiSsidResponse, WifiSsid>()
        // The !! makes a response without wifiSsids throw NullPointerException here. The single
        // WifiSsidResponse object becomes a single WifiSsid, not a list.
        val wifiSsids = mapperWifiSsidResponseToWifiSsid.map(configurationServiceResponse.wifiSsids!!)
        val timeZone = configurationServiceResponse.timeZone
        val logout = configurationServiceResponse.logout
        val serverDate = configurationServiceResponse.serverDate
        val deviceId = configurationServiceResponse.deviceId
        val appId = configurationServiceResponse.appId
        // Argument order must match the Configuration constructor's parameter order, because the
        // arguments are passed by position.
        return Configuration(name, instance, enrolled, appEnabled, colabStatus, wifiCheck, wifiSsids, timeZone, logout, serverDate, deviceId, appId)
    }
}
