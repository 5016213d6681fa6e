/*
 * Exposes an Android Context to code that depends only on this interface.
 */
package com.calridex.basecleanarchitecture.base.common

import android.content.Context

interface IApplicationContext {
    val context: Context
}
