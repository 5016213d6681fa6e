/*
 * Supplies the navigation action from the email form to its success screen. The private
 * constructor leaves the companion factory as the only way to get it.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.email

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import co.garrarex.serviceprovider.authentication.R

class ForgetPasswordByEmailFragmentDirections private constructor() {
  companion object {
    fun actionForgetPasswordByEmailFragmentToForgetPasswordByEmailSuccessFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_forgetPasswordByEmailFragment_to_forgetPasswordByEmailSuccessFragment)
  }
}
