// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here): a sign-in service,
// so a plain replacement. It accepts the accounts held by Accounts (stubs/com/google/firebase/auth/Accounts.kt)
// and refuses every other e-mail and password. One instance per FirebaseApp, as the real one.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;


public class FirebaseAuth {
    private static FirebaseApp instanceApp;
    private static FirebaseAuth instance;

    private volatile FirebaseUser currentUser;

    /** The default FirebaseApp's instance; a new app (after FirebaseApp.clearInstancesForTest) gets a new one. */
    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (app != instanceApp) {
            instanceApp = app;
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Completes at once; its listeners run on the main thread, as the Tasks API runs them. */
    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!Accounts.INSTANCE.accepts(email, password)) {
            return Tasks.forException(new Exception("The password is invalid or the user does not exist."));
        }
        currentUser = new FirebaseUser(email);
        return Tasks.forResult(new AuthResult());
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
