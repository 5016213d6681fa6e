// Stand-in for Cloud Firestore (not served): documents kept in memory by path.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task

class FirebaseFirestore private constructor() {
    internal val documents = mutableMapOf<String, Map<String, Any?>>()

    fun collection(path: String) = CollectionReference(this, path)

    companion object {
        private val shared by lazy { FirebaseFirestore() }
        @JvmStatic fun getInstance() = shared
    }
}

class CollectionReference(private val db: FirebaseFirestore, val path: String) {
    fun document(id: String) = DocumentReference(db, "$path/$id")
}

class DocumentReference(private val db: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun set(data: Map<String, Any?>): Task<Void> {
        synchronized(db) { db.documents[path] = data.toMap() }
        return Task(null)
    }
}
