package cl.keycloud.smartime.data.repository.loginfirebase

import com.google.firebase.auth.FirebaseUser

interface LoginFirebaseRepo {

    fun signIn(email: String, password: String, callback: (LoginFirebaseResponse) -> Unit)

    /**
     * user carries the signed-in user only with SUCCESSFUL, and even then it can be null. Other
     * states leave it null.
     */
    data class LoginFirebaseResponse(
        val state: State,
        val user: FirebaseUser? = null
    )

    enum class State {
        CONNECTION_ERROR,
        INVALID_CREDENTIALS,
        SUCCESSFUL
    }
}
