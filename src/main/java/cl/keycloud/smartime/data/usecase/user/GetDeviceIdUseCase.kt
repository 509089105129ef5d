/*
 * Exposes a device identifier string, which the implementation persists as a random UUID.
 */
package cl.keycloud.smartime.data.usecase.user

interface GetDeviceIdUseCase {
    val id: String
}
