/*
 * Local storage contract exposing a preferences store; being a KoinComponent gives implementations
 * Koin lookups.
 */
package com.calridex.basecleanarchitecture.base.data.local

import org.koin.core.KoinComponent

interface LocalDataSource : KoinComponent {
    /**
     * Shared preference
     * @return [SharedPreferencesInterface]
     */
    val sharedPreferences: SharedPreferencesInterface
}
