/*
 * Exposes a check for whether a Firebase user is signed in.
 */
package cl.keycloud.smartime.data.usecase.firebase

interface FirebaseUseCase {
    fun isFireBaseAuth(): Boolean
}
