/*
 * Declares a view model that adds no state or behavior of its own to BaseViewModel.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword

import com.calridex.basecleanarchitecture.base.platform.BaseViewModel

class ForgetPasswordViewModel : BaseViewModel() {

}
