// Stand-in for Firebase Instance ID (not served): hands out a random token for this install,
// which deleteInstanceId() discards so that the next request gets a new one.
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import java.util.UUID

class InstanceIdResult(val id: String, val token: String)

class FirebaseInstanceId private constructor() {
    private var current: InstanceIdResult? = null

    val instanceId: Task<InstanceIdResult>
        @Synchronized get() = Task(current ?: InstanceIdResult(UUID.randomUUID().toString(), "token-" + UUID.randomUUID()).also { current = it })

    @Synchronized fun deleteInstanceId() {
        current = null
    }

    companion object {
        private val shared by lazy { FirebaseInstanceId() }
        @JvmStatic fun getInstance() = shared
    }
}
