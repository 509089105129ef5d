// Stand-in for firebase-firestore's Source (not served here): where a read is answered from. The in-memory
// database is both server and cache, so every source reads the same documents.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT, SERVER, CACHE
}
