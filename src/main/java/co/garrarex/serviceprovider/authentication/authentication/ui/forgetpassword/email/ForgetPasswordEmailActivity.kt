package co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.email

import android.os.Bundle
import co.garrarex.serviceprovider.authentication.databinding.ActivityForgetPasswordEmailBinding
import com.calridex.basecleanarchitecture.base.platform.BaseActivity

/**
 * Hosts the password reset by e-mail: the address, then the confirmation that it was sent.
 */
class ForgetPasswordEmailActivity : BaseActivity<ForgetPasswordEmailViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityForgetPasswordEmailBinding.inflate(layoutInflater).root)
    }
}
