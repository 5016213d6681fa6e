/*
 * OkHttp interceptor that adds a language header to every request passing through the client it is
 * installed on.
 */
package com.calridex.basecleanarchitecture.base.data.remote

import com.calridex.basecleanarchitecture.base.data.local.SharedPreferencesInterface
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Sends the app's chosen language (the device's when none is chosen) as Accept-Language.
 */
class LanguageInterceptor : Interceptor, KoinComponent {
    /**
     * This is injected lazily on the first intercept, so Koin must be started by then.
     */
    private val sharedPreferences: SharedPreferencesInterface by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        // The preference is read on each request, so a language change applies to the next call.
        // The device fallback is a bare language code such as en.
        val language = sharedPreferences.language ?: Locale.getDefault().language
        return chain.proceed(chain.request().newBuilder().header("Accept-Language", language).build())
    }
}
