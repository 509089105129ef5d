/*
 * Copies the four SSID slots by position from one response object into one WifiSsid, without
 * checking or reordering them.
 */
package cl.keycloud.smartime.data.mapper

import cl.keycloud.smartime.data.model.domain.WifiSsid
import cl.keycloud.smartime.data.model.response.WifiSsidResponse

class WifiSsidResponseToWifiSsid : Mapper<WifiSsidResponse, WifiSsid> {

    override fun map(wifiSsidResponse: WifiSsidResponse): WifiSsid {
        return WifiSsid(wifiSsidResponse.SSID0, wifiSsidResponse.SSID1, wifiSsidResponse.SSID2, wifiSsidResponse.SSID3)
    }
}
