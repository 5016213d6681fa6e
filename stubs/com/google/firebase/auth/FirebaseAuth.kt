// Stand-in for Firebase Authentication (not served): e-mail accounts kept in memory; a sign-in
// checks the password, and a new account gets a uid that stays the same for its e-mail.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseUser(val uid: String, val email: String)

class AuthResult(val user: FirebaseUser)

class FirebaseAuthException(message: String) : Exception(message)

class FirebaseAuth private constructor() {
    private val accounts = mutableMapOf<String, Pair<String, FirebaseUser>>()

    var currentUser: FirebaseUser? = null
        private set

    @Synchronized
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val account = accounts[email]
        if (account == null || account.first != password) return Task(null, FirebaseAuthException("no such account"))
        currentUser = account.second
        return Task(AuthResult(account.second))
    }

    @Synchronized
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        if (accounts.containsKey(email)) return Task(null, FirebaseAuthException("account exists"))
        val user = FirebaseUser(UUID.nameUUIDFromBytes(email.toByteArray()).toString(), email)
        accounts[email] = password to user
        currentUser = user
        return Task(AuthResult(user))
    }

    companion object {
        private var shared: FirebaseAuth? = null

        @JvmStatic @Synchronized fun getInstance() = shared ?: FirebaseAuth().also { shared = it }

        /** Forgets every account (each test starts a new app). */
        @JvmStatic @Synchronized fun clear() {
            shared = null
        }
    }
}
