/*
 * Source-only annotation marking strings that hold one of these language codes.
 */
package com.calridex.basecleanarchitecture.base.data.local

@Retention(AnnotationRetention.SOURCE)
annotation class ApplicationLanguage {
    companion object {
        const val ENGLISH = "en"
        const val ARABIC = "ar"
    }
}
