package com.calridex.basecleanarchitecture.base.platform

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.calridex.basecleanarchitecture.base.data.local.SharedPreferencesInterface
import java.util.Locale
import org.koin.core.context.GlobalContext

/**
 * This context with the app's chosen language (the device's when none is chosen) as its locale and
 * layout direction; that locale also becomes the default one.
 */
fun Context.withAppLanguage(): Context {
    val language = GlobalContext.get().koin.get<SharedPreferencesInterface>().language
    val locale = language?.let { Locale(it) } ?: Resources.getSystem().configuration.locales[0]
    Locale.setDefault(locale)
    return createConfigurationContext(Configuration(resources.configuration).apply { setLocale(locale) })
}
