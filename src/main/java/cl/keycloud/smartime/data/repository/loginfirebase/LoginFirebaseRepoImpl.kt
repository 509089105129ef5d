/*
 * Signs a user in with email and password through Firebase Auth and reports the outcome
 * asynchronously as a LoginFirebaseResponse. signIn starts the request, and its completion
 * listener picks one of three post helpers; each helper builds the response and calls the
 * callback, and only the success path reads a user.
 */
package cl.keycloud.smartime.data.repository.loginfirebase

import cl.keycloud.smartime.data.repository.firebase.FirebaseRepo

import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuth

import javax.inject.Inject

class LoginFirebaseRepoImpl @Inject constructor(
    private val firebaseRepo: FirebaseRepo

) : LoginFirebaseRepo {

    override fun signIn(email: String, password: String, callback: (LoginFirebaseRepo.LoginFirebaseResponse) -> Unit) {
        // If no FirebaseAuth is available, the Elvis branch reports CONNECTION_ERROR immediately
        // without starting a request, so the caller still receives a response.
        firebaseRepo.firebaseAuth?.let { firebase ->
            firebase.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener{ task ->
                    if (task.isSuccessful) {
                        postSuccessful(firebase, callback)
                    } else if (task.exception is FirebaseNetworkException) {
                        postConnectionError(callback)
                    } else {
                        // Every other failed task maps to INVALID_CREDENTIALS.
                        postInvalidCredentials(callback)
                    }
                }
        } ?: postConnectionError(callback)
    }

    /**
     * currentUser is read only after the task succeeds, so it reflects the account just signed in,
     * though its type still allows null.
     */
    private fun postSuccessful(firebaseAuth: FirebaseAuth, callback: (LoginFirebaseRepo.LoginFirebaseResponse) -> Unit) {
        callback(
            LoginFirebaseRepo.LoginFirebaseResponse(
            state = LoginFirebaseRepo.State.SUCCESSFUL,
            user = firebaseAuth.currentUser
            )
        )
    }

    private fun postInvalidCredentials(callback: (LoginFirebaseRepo.LoginFirebaseResponse) -> Unit) {
        callback(
            LoginFirebaseRepo.LoginFirebaseResponse(
            state = LoginFirebaseRepo.State.INVALID_CREDENTIALS
            )
        )
    }

    private fun postConnectionError(callback: (LoginFirebaseRepo.LoginFirebaseResponse) -> Unit) {
        callback(
            LoginFirebaseRepo.LoginFirebaseResponse(
            state = LoginFirebaseRepo.State.CONNECTION_ERROR
            )
        )
    }

}
