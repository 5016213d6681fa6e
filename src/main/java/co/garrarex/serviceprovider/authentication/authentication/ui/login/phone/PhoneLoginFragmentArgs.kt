/*
 * Carries the single isRegistrationEnabled flag for the phone login destination and stores it in a
 * Bundle under the key "isRegistrationEnabled". A missing key reads as false, the same as the
 * constructor default, so toBundle followed by fromBundle round-trips the value.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.login.phone

import android.os.Bundle
import androidx.navigation.NavArgs

data class PhoneLoginFragmentArgs(
    val isRegistrationEnabled: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isRegistrationEnabled", this.isRegistrationEnabled)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneLoginFragmentArgs {
            bundle.classLoader = PhoneLoginFragmentArgs::class.java.classLoader
            val __isRegistrationEnabled : Boolean
            if (bundle.containsKey("isRegistrationEnabled")) {
                __isRegistrationEnabled = bundle.getBoolean("isRegistrationEnabled")
            } else {
                __isRegistrationEnabled = false
            }
            return PhoneLoginFragmentArgs(
                __isRegistrationEnabled
            )
        }
    }
}
