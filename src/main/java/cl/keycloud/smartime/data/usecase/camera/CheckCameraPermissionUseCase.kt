/*
 * Contract for asking whether the camera permission is currently granted.
 */
package cl.keycloud.smartime.data.usecase.camera

interface CheckCameraPermissionUseCase {

    fun checkCameraPermission() : Boolean

}
