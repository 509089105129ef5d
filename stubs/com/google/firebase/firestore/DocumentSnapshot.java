// Stand-in for firebase-firestore's DocumentSnapshot (not served here): a copy of a document's fields as read.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    final String id;
    final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    /** A new instance of the class (by its no-argument constructor) with each field set from the document. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : Mapping.toObject(data, valueType);
    }
}
