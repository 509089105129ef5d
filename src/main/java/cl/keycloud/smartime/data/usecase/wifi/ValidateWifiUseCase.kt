package cl.keycloud.smartime.data.usecase.wifi

/**
 * Returns true only when the current network matches an accepted SSID.
 */
interface ValidateWifiUseCase {

    /**
     * Indicates if device is connected to a valid SSID
     */
    fun isValidWifi(): Boolean

}
