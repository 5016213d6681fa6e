/*
 * Builds NavDirections for the two navigation actions that leave the phone-number screen. The
 * private constructor means the class is used only through its companion factories. The
 * verification action packs its four values into a Bundle under fixed keys. The destination must
 * read them under the same names and types. The email action carries only its id.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.phone

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import co.garrarex.serviceprovider.authentication.R

class ForgetPasswordByPhoneNumberFragmentDirections private constructor() {
    /**
     * As a data class, two instances with equal arguments compare equal.
     */
    private data class ActionForgetPasswordByPhoneNumberFragmentToForgetPasswordPhoneVerificationFragment(
        val phoneNumber: String,
        val remainingTime: Int,
        val message: String?,
        val code: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_forgetPasswordByPhoneNumberFragment_to_forgetPasswordPhoneVerificationFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The keys must match the destination's argument names exactly. A null message or code
            // is stored as a null string entry, not left out.
            result.putString("phoneNumber", this.phoneNumber)
            result.putInt("remainingTime", this.remainingTime)
            result.putString("message", this.message)
            result.putString("code", this.code)
            return result
        }
    }

    companion object {
        fun actionForgetPasswordByPhoneNumberFragmentToForgetPasswordPhoneVerificationFragment(
            phoneNumber: String,
            remainingTime: Int,
            message: String?,
            code: String?
        ): NavDirections =
            ActionForgetPasswordByPhoneNumberFragmentToForgetPasswordPhoneVerificationFragment(
                phoneNumber,
                remainingTime,
                message,
                code
            )

        /**
         * ActionOnlyNavDirections supplies the action id with an empty arguments bundle.
         */
        fun actionForgetPasswordByPhoneNumberFragmentToForgetPasswordByEmailFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_forgetPasswordByPhoneNumberFragment_to_forgetPasswordByEmailFragment)
    }
}
