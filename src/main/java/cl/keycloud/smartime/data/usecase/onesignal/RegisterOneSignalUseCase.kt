/*
 * Contract for tagging the current user with an instance and a name.
 */
package cl.keycloud.smartime.data.usecase.onesignal

interface RegisterOneSignalUseCase {

    fun register(instance: String, name: String)

}
