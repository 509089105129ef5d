// Stand-in for firebase-firestore's CollectionReference (not served here): see FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }

    /** Stores the object's fields (or a Map's entries) as a new document with a generated id. */
    public Task<DocumentReference> add(Object data) {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        Map<String, Object> fields = Mapping.toMap(data);
        synchronized (firestore.collections) {
            Map<String, Map<String, Object>> documents = firestore.collections.get(path);
            if (documents == null) firestore.collections.put(path, documents = new LinkedHashMap<>());
            documents.put(id, fields);
        }
        return Tasks.forResult(new DocumentReference(firestore, path + "/" + id));
    }
}
