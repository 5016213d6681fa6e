/*
 * Builds the NavDirections for the two actions that leave the verification screen. One goes to the
 * set-new-password screen and carries the phone and reset token in a Bundle. The other returns to
 * the phone-number screen with no arguments. The private constructor means only the companion
 * factories create these directions.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.verifybyphone

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import co.garrarex.serviceprovider.authentication.R

class ForgetPasswordPhoneVerificationFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same phone and token are equal.
     */
    private data class ActionForgetPasswordPhoneVerificationFragmentToSetNewPasswordFragment(val phone: String, val resetPasswordToken: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_forgetPasswordPhoneVerificationFragment_to_setNewPasswordFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Both values are non-null Strings, stored under the keys "phone" and
            // "resetPasswordToken".
            result.putString("phone", this.phone)
            result.putString("resetPasswordToken", this.resetPasswordToken)
            return result
        }
    }

    companion object {
        fun actionForgetPasswordPhoneVerificationFragmentToSetNewPasswordFragment(phone: String, resetPasswordToken: String): NavDirections = ActionForgetPasswordPhoneVerificationFragmentToSetNewPasswordFragment(phone, resetPasswordToken)

        /**
         * ActionOnlyNavDirections carries only the action id, so the target receives an empty
         * argument Bundle.
         */
        fun actionForgetPasswordPhoneVerificationFragmentToForgetPasswordByPhoneNumberFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_forgetPasswordPhoneVerificationFragment_to_forgetPasswordByPhoneNumberFragment)
    }
}
