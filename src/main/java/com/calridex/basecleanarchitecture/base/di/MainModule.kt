/*
 * Builds the app's networking and analytics objects by hand, without a DI container. provideGson
 * supplies the converter settings and provideOkHttp the client, and both are passed into
 * provideRetrofit, so they must be built first. The object keeps no state. The first three
 * functions build a new instance on every call, so callers must keep the results to share them.
 */
package com.calridex.basecleanarchitecture.base.di

import android.content.Context

import co.garrarex.serviceprovider.base.utils.gsonutils.AnnotationExclusionStrategy

import com.calridex.basecleanarchitecture.base.data.remote.LanguageInterceptor
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.readystatesoftware.chuck.ChuckInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MainModule {

    /**
     * The converter uses the gson passed in, so its exclusion strategy shapes both request and
     * response bodies. Retrofit rejects a baseUrl whose path does not end in a slash.
     */
    fun provideRetrofit(baseUrl: String, okHttpClient: OkHttpClient, gson: Gson): Retrofit {

        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient).build()

        return retrofit
    }

    fun provideOkHttp(isDebug: Boolean, interceptors: List<Interceptor>, context: Context): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.apply {
            if (isDebug)
                // BODY logs the headers and full body of every request and response.
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            else
                loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        }

        val builder = OkHttpClient.Builder().apply {
            readTimeout(20, TimeUnit.SECONDS)
            writeTimeout(20, TimeUnit.SECONDS)
            connectTimeout(20, TimeUnit.SECONDS)
            // Application interceptors run in the order they are added: this one first, then the
            // caller's list, the host override, and logging last. Logged requests therefore show
            // every change the earlier interceptors made.
            addInterceptor(LanguageInterceptor() )
            // Chuck inspector is only attached for the dev server type; this build targets "prod"
            if ("prod" == "dev" ) {
                addInterceptor(ChuckInterceptor(context))
            }


        }

        for (customInterceptor in interceptors)
            builder.interceptors().add(customInterceptor)

        // With -Dserviceprovider.server=http://127.0.0.1:PORT every request goes to that server
        // (the stand-in backend), keeping its original Host; unset, the URLs stand.
        System.getProperty("serviceprovider.server")?.toHttpUrlOrNull()?.let { server ->
            builder.addInterceptor { chain ->
                val request = chain.request()
                // Only the scheme, host and port are swapped, so the path, query and other headers
                // carry over unchanged.
                val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
                chain.proceed(request.newBuilder().header("Host", request.url.host).url(url).build())
            }
        }

        builder.addInterceptor(loggingInterceptor)

        return builder.build()
    }

    fun provideGson(): Gson {
        // Starts from Gson's default settings. setExclusionStrategies applies the strategy to both
        // serialization and deserialization.
        val gson = Gson().newBuilder().setExclusionStrategies(AnnotationExclusionStrategy()).create()
        return gson
    }


    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }
}
