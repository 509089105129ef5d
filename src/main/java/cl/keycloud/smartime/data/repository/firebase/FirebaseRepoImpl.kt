/*
 * Returns the default Firebase Storage, Auth and Firestore instances. Each getter first calls
 * checkFirebaseInitialized, so FirebaseApp.initializeApp runs with the injected context before any
 * getInstance call.
 */
package cl.keycloud.smartime.data.repository.firebase

import android.content.Context

import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage

import javax.inject.Inject

class FirebaseRepoImpl @Inject constructor(
    private val context: Context
) : FirebaseRepo {

    private var isFirebaseInitialized = false

    override val firebaseStorage: FirebaseStorage? get() {
        checkFirebaseInitialized()
        return FirebaseStorage.getInstance()
    }

    override val firebaseAuth: FirebaseAuth? get() {
        checkFirebaseInitialized()
        return FirebaseAuth.getInstance()
    }

    override val firebaseFirestore: FirebaseFirestore? get() {
        checkFirebaseInitialized()
        return FirebaseFirestore.getInstance()
    }

    private fun checkFirebaseInitialized() {
        if (isFirebaseInitialized.not()) {
            initializeFirebase()
            isFirebaseInitialized = true
        }
    }

    private fun initializeFirebase() {
        FirebaseApp.initializeApp(context)
    }
}
