// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served here). It does the work in
// memory: collections and documents by path, add, queries with range filters, ordering, limit and cursors, and
// mapping documents to the app's classes by their fields. One database per FirebaseApp; answers are real
// com.google.android.gms.tasks Tasks, complete when returned, whose listeners run on the main thread.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseApp instanceApp;
    private static FirebaseFirestore instance;

    /** Documents by collection path ("Marcajes/{email}/marcas"), then by document id. */
    final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();

    /** The default FirebaseApp's instance; a new app (after FirebaseApp.clearInstancesForTest) gets a new one. */
    public static synchronized FirebaseFirestore getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (app != instanceApp) {
            instanceApp = app;
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** A path of odd length: "Marcajes", or "Marcajes/{email}/marcas". */
    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }
}
