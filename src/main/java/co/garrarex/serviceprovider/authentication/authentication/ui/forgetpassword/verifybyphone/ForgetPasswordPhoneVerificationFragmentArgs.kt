/*
 * Holds the four arguments of the verification screen and converts them to and from a Bundle,
 * using the property names as keys. fromBundle requires every key to be present, including the
 * nullable ones, and throws IllegalArgumentException for any missing key. phoneNumber must also
 * hold a non-null value. The fragment obtains an instance through navArgs.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.verifybyphone

import android.os.Bundle

import androidx.navigation.NavArgs

data class ForgetPasswordPhoneVerificationFragmentArgs(
    val phoneNumber: String,
    val remainingTime: Int,
    val message: String?,
    val code: String?
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Null message or code values are still written under their keys, so a round trip through
        // fromBundle passes its presence checks.
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putInt("remainingTime", this.remainingTime)
        result.putString("message", this.message)
        result.putString("code", this.code)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgetPasswordPhoneVerificationFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(ForgetPasswordPhoneVerificationFragmentArgs::class.java.classLoader)
            val __phoneNumber : String
            if (bundle.containsKey("phoneNumber")) {
                // If the key is present but holds null, this throws, because phoneNumber is
                // non-nullable.
                __phoneNumber = bundle.getString("phoneNumber") ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __remainingTime : Int
            if (bundle.containsKey("remainingTime")) {
                // getInt runs only after the key is confirmed, so a missing key never silently
                // becomes 0.
                __remainingTime = bundle.getInt("remainingTime")
            } else {
                throw IllegalArgumentException("Required argument \"remainingTime\" is missing and does not have an android:defaultValue")
            }
            val __message : String?
            if (bundle.containsKey("message")) {
                // The key must exist but may map to null. For example, "message" set to null
                // yields message = null, while a bundle without the key throws.
                __message = bundle.getString("message")
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val __code : String?
            if (bundle.containsKey("code")) {
                __code = bundle.getString("code")
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            return ForgetPasswordPhoneVerificationFragmentArgs(__phoneNumber, __remainingTime, __message, __code)
        }
    }
}
