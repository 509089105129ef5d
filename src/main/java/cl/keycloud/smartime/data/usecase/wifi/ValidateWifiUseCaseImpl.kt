/*
 * Decides whether the device is on one of four configured wifi networks. isValidWifi gets the
 * current connection from the platform wifi manager, requires wifi to be enabled and the link to
 * be connected or obtaining an address, then compares the reported SSID with the configured ones;
 * any failed check yields false.
 */
package cl.keycloud.smartime.data.usecase.wifi

import android.content.Context
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

import cl.keycloud.smartime.data.usecase.configuration.GetConfigurationUseCase

import javax.inject.Inject

/**
 * Validates if device is currently connected to a valid wifi connection
 */
class ValidateWifiUseCaseImpl @Inject constructor(
        private val context: Context,
        private val getConfigurationUseCase: GetConfigurationUseCase) : ValidateWifiUseCase {

    override fun isValidWifi(): Boolean {
        val wifiManager = getWifiManager()
        val wifiInfo = wifiManager.getConnectionInfo()
        if (wifiManager.isWifiEnabled()) {
            if (isConnectedOrConnecting(wifiInfo)) {
                // Each side re-reads the configuration, and evaluation stops at the first match; a
                // null configuration or wifiSsids puts null on that side of the comparison.
                return getConfigurationUseCase.getConfiguration()?.wifiSsids?.SSID0 == wifiInfo.getSSID() ||
                        getConfigurationUseCase.getConfiguration()?.wifiSsids?.SSID1 == wifiInfo.getSSID() ||
                        getConfigurationUseCase.getConfiguration()?.wifiSsids?.SSID2 == wifiInfo.getSSID() ||
                        getConfigurationUseCase.getConfiguration()?.wifiSsids?.SSID3 == wifiInfo.getSSID()
            }
        }
        // Without an active wifi connection the device is not on a valid SSID
        return false
    }

    private fun isConnectedOrConnecting(wifiInfo: WifiInfo): Boolean {
        // The supplicant state is mapped to a detailed network state, and only CONNECTED and
        // OBTAINING_IPADDR pass, so a link still waiting for its address already counts.
        return (WifiInfo.getDetailedStateOf(wifiInfo.getSupplicantState()) === NetworkInfo.DetailedState.CONNECTED
                || WifiInfo.getDetailedStateOf(wifiInfo.getSupplicantState()) === NetworkInfo.DetailedState.OBTAINING_IPADDR)
    }

    private fun getWifiManager(): WifiManager {
        return context.getApplicationContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
    }
}
