/*
 * Adds nothing to BaseViewModel; the success fragment binds it as vm.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.emailsuccess

import com.calridex.basecleanarchitecture.base.platform.BaseViewModel

class ForgetPasswordByEmailSuccessViewModel : BaseViewModel() {
}
