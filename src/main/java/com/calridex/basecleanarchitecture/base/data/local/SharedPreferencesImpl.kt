/*
 * Wraps one SharedPreferences file and a Gson instance behind SharedPreferencesInterface. Every
 * write goes through edit().apply(), so the change is visible in memory at once and is written to
 * disk in the background. Objects are stored as JSON strings under their key. A missing key reads
 * as null, as false, or as the caller's default.
 */
package com.calridex.basecleanarchitecture.base.data.local

import android.content.SharedPreferences
import com.google.gson.Gson
import kotlin.reflect.KClass

/**
 * SharedPreferencesInterface over one preferences file; objects are stored as JSON.
 */
class SharedPreferencesImpl(
    private val preferences: SharedPreferences,
    private val gson: Gson
) : SharedPreferencesInterface {

    override var language: String?
        get() = getString(KEY_LANGUAGE)
        set(value) = preferences.edit().putString(KEY_LANGUAGE, value).apply()

    override fun getString(key: String): String? = preferences.getString(key, null)

    override fun getInt(key: String, default: Int): Int = preferences.getInt(key, default)

    override fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    override fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    override fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    override fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /**
     * This clears every key in the file, including the language and Firebase fields.
     */
    override fun clearData() = preferences.edit().clear().apply()

    override fun <T : Any> getObject(key: String, type: KClass<T>): T? =
        getString(key)?.let { gson.fromJson(it, type.java) }

    /**
     * A null value is stored as the JSON text null, which getObject reads back as null.
     */
    override fun <T> putObject(key: String, value: T) = putString(key, gson.toJson(value))

    override var isFirebaseTokenSaved: Boolean
        get() = getBoolean(KEY_FIREBASE_TOKEN_SAVED)
        set(value) = putBoolean(KEY_FIREBASE_TOKEN_SAVED, value)

    override var firebaseUid: String?
        get() = getString(KEY_FIREBASE_UID)
        set(value) = preferences.edit().putString(KEY_FIREBASE_UID, value).apply()

    private companion object {
        const val KEY_LANGUAGE = "language"
        const val KEY_FIREBASE_TOKEN_SAVED = "isFirebaseTokenSaved"
        const val KEY_FIREBASE_UID = "firebaseUid"
    }
}
