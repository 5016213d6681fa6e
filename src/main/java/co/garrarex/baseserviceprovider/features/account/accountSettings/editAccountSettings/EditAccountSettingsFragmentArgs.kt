/*
 * Holds the four navigation arguments of the edit-account-settings screen and converts them to and
 * from a Bundle under the keys data, userId, title and isName. toBundle writes every key, so a
 * Bundle it produces passes fromBundle's presence checks.
 */
package co.garrarex.baseserviceprovider.features.account.accountSettings.editAccountSettings

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditAccountSettingsFragmentArgs(
        val data: String?,
        val userId: String,
        val title: String?,
        val isName: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("data", this.data)
        result.putString("userId", this.userId)
        result.putString("title", this.title)
        result.putBoolean("isName", this.isName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditAccountSettingsFragmentArgs {
            // The class loader is set before any read, so the Bundle unparcels with this class's
            // loader.
            bundle.setClassLoader(EditAccountSettingsFragmentArgs::class.java.classLoader)
            // Every key must be present, but data and title may hold a null value; only userId
            // also rejects a stored null, to match its non-null type.
            val __data : String?
            if (bundle.containsKey("data")) {
                __data = bundle.getString("data")
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __isName : Boolean
            // isName has no default, so a Bundle without the key throws instead of silently
            // reading getBoolean's false.
            if (bundle.containsKey("isName")) {
                __isName = bundle.getBoolean("isName")
            } else {
                throw IllegalArgumentException("Required argument \"isName\" is missing and does not have an android:defaultValue")
            }
            return EditAccountSettingsFragmentArgs(__data, __userId, __title, __isName)
        }
    }
}
