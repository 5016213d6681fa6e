/*
 * Resolves string resource IDs through the wrapped Android Context; unknown IDs throw the
 * platform's Resources.NotFoundException.
 */
package com.calridex.basecleanarchitecture.base.common

import android.content.Context
import androidx.annotation.StringRes
import org.koin.core.KoinComponent

/**
 * Application resource
 * @property context context
 */
class ApplicationResource(private val context: Context) : IApplicationResource, KoinComponent {
    override fun getString(@StringRes id: Int): String = context.getString(id)
}
