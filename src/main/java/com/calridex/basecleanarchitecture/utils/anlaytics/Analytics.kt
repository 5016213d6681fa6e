/*
 * Contract for reporting which named screen an activity currently shows.
 */
package com.calridex.basecleanarchitecture.utils.anlaytics

import android.app.Activity

interface Analytics {
    fun currentScreen(activity: Activity, currentScreen: String)
}
