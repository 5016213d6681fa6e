// Stand-in for Firebase Remote Config (not served): values live in memory; with none set, getLong
// gives 0 as the real SDK does for a missing key.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class FirebaseRemoteConfig private constructor() {
    private val values = mutableMapOf<String, Any>()
    var settings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Task(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        values.putAll(defaults)
        return Task(null)
    }

    fun fetchAndActivate(): Task<Boolean> = Task(false)

    fun getLong(key: String): Long = values[key]?.toString()?.toLongOrNull() ?: 0L

    fun getString(key: String): String = values[key]?.toString() ?: ""

    fun getBoolean(key: String): Boolean = values[key]?.toString()?.toBoolean() ?: false

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }
        @JvmStatic fun getInstance() = shared
    }
}
