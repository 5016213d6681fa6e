// Stand-in for Firebase Remote Config (not served): values live in memory; with none set, getLong
// gives 0 as the real SDK does for a missing key. fetchAndActivate activates the values published in
// the classpath file /remote-config.json (the console's values: the account tab's contact numbers).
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

    fun fetchAndActivate(): Task<Boolean> {
        val published = javaClass.getResourceAsStream("/remote-config.json")?.reader()?.use {
            com.google.gson.Gson().fromJson(it, com.google.gson.JsonObject::class.java)
        } ?: return Task(false)
        // The console publishes every value as text: a number 45 as "45", a JSON value as its JSON.
        published.entrySet().forEach { (key, value) -> values[key] = (value as? com.google.gson.JsonPrimitive)?.asString ?: value.toString() }
        return Task(true)
    }

    fun getLong(key: String): Long = values[key]?.toString()?.toLongOrNull() ?: 0L

    fun getString(key: String): String = values[key]?.toString() ?: ""

    fun getBoolean(key: String): Boolean = values[key]?.toString()?.toBoolean() ?: false

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }
        @JvmStatic fun getInstance() = shared
    }
}
