// Stand-in for Firebase Analytics (not served): events are kept in memory, nothing is sent.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    val events = mutableListOf<Pair<String, Bundle?>>()

    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    companion object {
        private val shared by lazy { FirebaseAnalytics() }
        @JvmStatic fun getInstance(context: Context) = shared
    }
}
