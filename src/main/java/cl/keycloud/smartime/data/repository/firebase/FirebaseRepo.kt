/*
 * Declares the Firebase services the data layer reaches through this interface, plus shared folder
 * and subfolder name constants.
 */
package cl.keycloud.smartime.data.repository.firebase

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage

interface FirebaseRepo {

    val firebaseStorage : FirebaseStorage?

    val firebaseAuth : FirebaseAuth?

    val firebaseFirestore : FirebaseFirestore?

    companion object {

        const val FOLDER = "Marcajes"
        const val SUB_FOLDER = "marcas"

    }
}
