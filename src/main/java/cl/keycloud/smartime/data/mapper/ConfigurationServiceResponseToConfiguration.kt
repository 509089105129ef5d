package cl.keycloud.smartime.data.mapper

import cl.keycloud.smartime.data.model.domain.Configuration
import cl.keycloud.smartime.data.model.domain.WifiSsid
import cl.keycloud.smartime.data.model.response.ConfigurationServiceResponse
import cl.keycloud.smartime.data.model.response.WifiSsidResponse

class ConfigurationServiceResponseToConfiguration : Mapper<ConfigurationServiceResponse, Configuration> {

    /**
     * Configuration takes its fields by position, so the order in the return call must follow the
     * constructor order.
     */
    override fun map(loginServiceResponse: ConfigurationServiceResponse): Configuration {
        val name = loginServiceResponse.name
        val instance = loginServiceResponse.instance
        val enrolled = loginServiceResponse.enrolled
        val appEnabled = loginServiceResponse.appEnabled
        val colabStatus = loginServiceResponse.colabStatus
        val wifiCheck = loginServiceResponse.wifiCheck
        val mapperWifiSsidResponseToWifiSsid = MapperFactory.getMapper<WifiSsidResponse, WifiSsid>()
        // wifiSsids is mapped as a single object through the registered mapper, which throws
        // IllegalArgumentException if that pair is not registered.
        val wifiSsids = mapperWifiSsidResponseToWifiSsid.map(loginServiceResponse.wifiSsids!!)
        val timeZone = loginServiceResponse.timeZone
        val logout = loginServiceResponse.logout
        val serverDate = loginServiceResponse.serverDate
        val deviceId = loginServiceResponse.deviceId
        val appId = loginServiceResponse.appId
        return Configuration(name, instance, enrolled, appEnabled, colabStatus, wifiCheck, wifiSsids, timeZone, logout, serverDate, deviceId, appId)
    }
}
