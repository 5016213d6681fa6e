package com.calridex.basecleanarchitecture.base.common

import android.content.Context

/**
 * Application context
 * @property context context
 */
class ApplicationContext(override val context: Context) : IApplicationContext
