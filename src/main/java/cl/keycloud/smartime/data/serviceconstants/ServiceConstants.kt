/*
 * Holds the hosts and endpoint paths that the app's service calls are built from; every path
 * except OPEN_DOOR shares the private VERSION prefix.
 */
package cl.keycloud.smartime.data.serviceconstants

/**
 * Paths de servicio a consumir para la Aplicación
 */
object ServiceConstants {

    private const val VERSION = "/smartimeApp/V1"
    const val BASE_URL = "https://api.vendor.example"
    const val COMMAND_URL = "https://adms1.vendor.example"

    /**
     * Has no VERSION prefix, unlike the paths below.
     */
    const val OPEN_DOOR = "/commands/opendoor"

    /**
     * Each path expands at compile time, for example SAVE_DEVICE_ID becomes
     * "/smartimeApp/V1/setDeviceId".
     */
    const val SAVE_DEVICE_ID = "$VERSION/setDeviceId"
    const val CONFIGURATION = "$VERSION/datosEmpresaV1"
    const val REGISTER = "$VERSION/enrolamiento"
    const val SCHEDULE = "$VERSION/turnos"
    const val TIME = "$VERSION/consultaHora"
    const val ADD_FACE = "$VERSION/agregarCara"
}
