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

    /**
     * The getters do not return null themselves, even though the declared return types allow it.
     */
    override val firebaseFirestorage: FirebaseStorage? get() {
        checkFirebaseInitizlized()
        return FirebaseStorage.getInstance()
    }

    override val firebaseAuth: FirebaseAuth? get() {
        checkFirebaseInitizlized()
        return FirebaseAuth.getInstance()
    }

    override val firebaseFirestore: FirebaseFirestore? get() {
        checkFirebaseInitizlized()
        return FirebaseFirestore.getInstance()
    }

    /**
     * Initializes only on the first call made through this instance. The flag is set after
     * initializeApp returns, so if that call throws, the next getter retries.
     */
    private fun checkFirebaseInitizlized() {
        if (isFirebaseInitialized.not()) {
            initializeFirebase()
            isFirebaseInitialized = true
        }
    }

    private fun initializeFirebase() {
        FirebaseApp.initializeApp(context)
    }
}
