/*
 * Key-value storage contract for primitives, typed objects, the app language and Firebase token
 * state, with a clear operation.
 */
package com.calridex.basecleanarchitecture.base.data.local

import kotlin.reflect.KClass

interface SharedPreferencesInterface {
    /**
     * The annotation is kept only in source, so nothing checks the stored code at runtime.
     */
    @ApplicationLanguage
    var language: String?

    fun getString(key: String): String?

    fun getInt(key: String, default: Int = -1): Int

    fun getBoolean(key: String): Boolean

    fun putString(key: String, value: String)

    fun putInt(key: String, value: Int)

    fun putBoolean(key: String, value: Boolean)

    fun clearData()

    /**
     * The KClass gives the implementation the target type at runtime; the result is nullable.
     */
    fun <T : Any> getObject(key: String, type: KClass<T>): T?

    fun <T> putObject(key: String, value: T)

    var isFirebaseTokenSaved: Boolean

    var firebaseUid: String?
}
