/*
 * Reports whether Firebase has a signed-in user, and treats a missing FirebaseAuth instance as not
 * signed in.
 */
package cl.keycloud.smartime.data.usecase.firebase

import cl.keycloud.smartime.data.repository.firebase.FirebaseRepo

import javax.inject.Inject

class FirebaseUseCaseImpl @Inject constructor(
    private val firebaseRepo: FirebaseRepo
    ):FirebaseUseCase {

    override fun isFireBaseAuth(): Boolean {
        return firebaseRepo.firebaseAuth?.currentUser != null
    }
}
