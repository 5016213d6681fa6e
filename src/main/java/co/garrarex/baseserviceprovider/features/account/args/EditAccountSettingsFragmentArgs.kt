/*
 * Moves the edit-settings screen's four arguments between a typed object and a Bundle. toBundle
 * always writes all four keys, so fromBundle accepts its output and rebuilds an equal object.
 * Renaming a key in one method but not the other breaks that round trip.
 */
package co.garrarex.baseserviceprovider.features.account.args

import android.os.Bundle

import androidx.navigation.NavArgs

data class EditAccountSettingsFragmentArgs(
    val data: String?,
    val userId: String,
    val title: String?,
    val isName: Boolean
) : NavArgs {

    fun toBundle() = Bundle().apply {
        putString("data", data)
        putString("userId", userId)
        putString("title", title)
        putBoolean("isName", isName)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditAccountSettingsFragmentArgs {
            bundle.classLoader = EditAccountSettingsFragmentArgs::class.java.classLoader
            // Every key must be present, checked in the order data, userId, title, isName, and the
            // first absent one names the exception. data and title may be stored as null.
            if (bundle.containsKey("data")) {
                val data = bundle.getString("data")
                if (bundle.containsKey("userId")) {
                    val userId = bundle.getString("userId")
                    if (userId == null) {
                        throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                    }
                    if (bundle.containsKey("title")) {
                        val title = bundle.getString("title")
                        // getBoolean returns false for a missing key, so without this check an
                        // absent isName would silently be read as false.
                        if (bundle.containsKey("isName")) {
                            val isName = bundle.getBoolean("isName")
                            return EditAccountSettingsFragmentArgs(data, userId, title, isName)
                        } else {
                            throw IllegalArgumentException("Required argument \"isName\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
