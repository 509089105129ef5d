// Stand-in for firebase-firestore's DocumentReference (not served here): see FirebaseFirestore.
package com.google.firebase.firestore;

/**
 * Only reaches subcollections, unlike the real one.
 */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }
}
