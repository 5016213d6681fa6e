// Stand-in for Google Play services' Task (the library is not served): a task that is already done,
// whose listeners run on the main thread, as the real ones do by default.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

class Task<T>(private val value: T?, val exception: Exception? = null) {
    val isSuccessful: Boolean get() = exception == null
    val isComplete: Boolean get() = true
    val result: T? get() = exception?.let { throw RuntimeException(it) } ?: value

    fun addOnCompleteListener(listener: (Task<T>) -> Unit): Task<T> {
        Handler(Looper.getMainLooper()).post { listener(this) }
        return this
    }

    fun addOnSuccessListener(listener: (T?) -> Unit): Task<T> {
        if (isSuccessful) Handler(Looper.getMainLooper()).post { listener(value) }
        return this
    }

    /** As above; the real task drops the listener when the activity stops, and this one is done at once. */
    fun addOnSuccessListener(activity: android.app.Activity, listener: (T?) -> Unit): Task<T> = addOnSuccessListener(listener)

    fun addOnFailureListener(listener: (Exception) -> Unit): Task<T> {
        exception?.let { Handler(Looper.getMainLooper()).post { listener(it) } }
        return this
    }
}
