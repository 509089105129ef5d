// Part of the Firebase Authentication stand-in (FirebaseAuth.java beside it): the accounts the sign-in
// service accepts. Tests and the start command add theirs with Accounts.add(email, password).
package com.google.firebase.auth

object Accounts {
    private val passwords = java.util.concurrent.ConcurrentHashMap<String, String>()

    fun add(email: String, password: String) {
        passwords[email] = password
    }

    fun accepts(email: String?, password: String?): Boolean =
        email != null && password != null && passwords[email] == password
}
