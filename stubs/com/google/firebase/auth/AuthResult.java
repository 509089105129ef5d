// Stand-in for firebase-auth's AuthResult (not served here): the result type of a sign-in task; the app only
// checks that the task succeeded and then reads FirebaseAuth.getCurrentUser().
package com.google.firebase.auth;

public final class AuthResult {
    AuthResult() {
    }
}
