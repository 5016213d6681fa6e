/*
 * Holds the two required string arguments of the set-new-password screen. It converts them to and
 * from a Bundle under the keys "phone" and "resetPasswordToken". fromBundle reverses toBundle and
 * rejects any bundle that lacks a key or holds null for it.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.setpassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class SetNewPasswordFragmentArgs(
        val phone: String,
        val resetPasswordToken: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("resetPasswordToken", this.resetPasswordToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetNewPasswordFragmentArgs {
            // Sets the loader before any value is read from the bundle.
            bundle.classLoader = SetNewPasswordFragmentArgs::class.java.classLoader
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val __resetPasswordToken : String?
            if (bundle.containsKey("resetPasswordToken")) {
                __resetPasswordToken = bundle.getString("resetPasswordToken")
                if (__resetPasswordToken == null) {
                    throw IllegalArgumentException("Argument \"resetPasswordToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resetPasswordToken\" is missing and does not have an android:defaultValue")
            }
            // Both values are known to be non-null here, because every other branch has thrown.
            return SetNewPasswordFragmentArgs(__phone, __resetPasswordToken)
        }
    }
}
