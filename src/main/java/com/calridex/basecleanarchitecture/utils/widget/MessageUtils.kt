/*
 * Shows messages as toasts: errors stay up for the long duration and successes for the short one.
 */
package com.calridex.basecleanarchitecture.utils.widget

import android.app.Activity
import android.widget.Toast

object MessageUtils {
    fun showErrorMessage(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    fun showSuccessMessage(activity: Activity, msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }
}
