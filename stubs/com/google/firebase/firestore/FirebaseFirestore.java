// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served here). It does the work in
// memory: collections and documents by path, add, queries with range filters, ordering, limit and cursors, and
// mapping documents to the app's classes by their fields. One database per FirebaseApp; answers are real
// com.google.android.gms.tasks Tasks, complete when returned, whose listeners run on the main thread.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class FirebaseFirestore {
    private static final Map<FirebaseApp, FirebaseFirestore> INSTANCES = new WeakHashMap<>();

    /** Documents by collection path ("Marcajes/{email}/marcas"), then by document id. */
    final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();

    public static FirebaseFirestore getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        synchronized (INSTANCES) {
            FirebaseFirestore firestore = INSTANCES.get(app);
            if (firestore == null) INSTANCES.put(app, firestore = new FirebaseFirestore());
            return firestore;
        }
    }

    /** A path of odd length: "Marcajes", or "Marcajes/{email}/marcas". */
    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }
}
