/*
 * Declares another view model that adds nothing to BaseViewModel.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.email

import com.calridex.basecleanarchitecture.base.platform.BaseViewModel

class ForgetPasswordEmailViewModel : BaseViewModel() {


}
