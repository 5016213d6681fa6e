/*
 * Application base that starts Koin once in onCreate. It loads a library module built from values
 * each subclass supplies, followed by the subclass's modulesList. The library module defines Gson,
 * OkHttp with the given interceptors, Retrofit on baseUrl, analytics, a preference store over the
 * named file and a context wrapper, each as a single. The subclass properties are read only when
 * each single is first resolved.
 */
package com.calridex.basecleanarchitecture.base

import android.app.Application
import android.content.Context
import com.calridex.basecleanarchitecture.base.common.ApplicationContext
import com.calridex.basecleanarchitecture.base.common.IApplicationContext
import com.calridex.basecleanarchitecture.base.data.local.SharedPreferencesImpl
import com.calridex.basecleanarchitecture.base.data.local.SharedPreferencesInterface
import com.calridex.basecleanarchitecture.base.di.MainModule
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Starts Koin with the library's own definitions (network, preferences, analytics, context) and
 * the app's modules.
 */
abstract class BaseApplication : Application() {
    abstract val isDebug: Boolean
    abstract val modulesList: List<Module>
    abstract val interceptors: List<Interceptor>
    abstract val baseUrl: String
    abstract val sharedPreferencesName: String

    override fun onCreate() {
        super.onCreate()
        // Koin can be started only once per process; calling startKoin again throws.
        startKoin {
            androidContext(this@BaseApplication)
            modules(listOf(libraryModule()) + modulesList)
        }
    }

    private fun libraryModule() = module {
        single { MainModule.provideGson() }
        single { MainModule.provideOkHttp(isDebug, interceptors, androidContext()) }
        // Koin resolves the two get() calls from the parameter types of provideRetrofit.
        single { MainModule.provideRetrofit(baseUrl, get(), get()) }
        single { MainModule.provideFirebaseAnalytics(androidContext()) }
        single<SharedPreferencesInterface> {
            // MODE_PRIVATE keeps the file to this app. The Gson single is passed in for storing
            // objects as JSON.
            SharedPreferencesImpl(androidContext().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE), get())
        }
        single<IApplicationContext> { ApplicationContext(androidContext()) }
    }
}
