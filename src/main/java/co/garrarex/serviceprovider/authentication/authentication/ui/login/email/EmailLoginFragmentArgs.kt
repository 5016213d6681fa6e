/*
 * Carries the email login screen's single navigation argument, whether registration is enabled, to
 * and from a Bundle under one fixed key.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.login.email

import android.os.Bundle
import androidx.navigation.NavArgs

data class EmailLoginFragmentArgs(
    val isRegistrationEnabled: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isRegistrationEnabled", this.isRegistrationEnabled)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailLoginFragmentArgs {
            bundle.classLoader = EmailLoginFragmentArgs::class.java.classLoader
            val __isRegistrationEnabled : Boolean
            // A missing key yields false, the same as the constructor default, so an empty Bundle
            // and a default instance map to equal values.
            if (bundle.containsKey("isRegistrationEnabled")) {
                __isRegistrationEnabled = bundle.getBoolean("isRegistrationEnabled")
            } else {
                __isRegistrationEnabled = false
            }
            return EmailLoginFragmentArgs(
                __isRegistrationEnabled
            )
        }
    }
}
