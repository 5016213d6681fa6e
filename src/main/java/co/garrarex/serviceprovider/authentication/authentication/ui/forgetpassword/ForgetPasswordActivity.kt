package co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword

import android.os.Bundle
import co.garrarex.serviceprovider.authentication.databinding.ActivityForgetPasswordBinding
import com.calridex.basecleanarchitecture.base.platform.BaseActivity

/**
 * Hosts the password reset by SMS code: phone number, code, then the new password.
 */
class ForgetPasswordActivity : BaseActivity<ForgetPasswordViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityForgetPasswordBinding.inflate(layoutInflater).root)
    }
}
