/*
 * Shows a screen where the user enters an old and a new password and confirms the change. The
 * current profile comes from an AccountViewModel shared through the root parent fragment, and
 * getFrom hands that same root fragment to BaseFragment as the ViewModelStoreOwner. The confirm
 * button gets a listener only once that profile is non-null. The listener then either shows a user
 * error for an empty field or passes the profile id and both passwords to
 * ChangePasswordViewModel.updatePassword.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.accountSettings.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.account.AccountViewModel

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.getRootParentFragment

import kotlinx.android.synthetic.main.fragment_change_password.*

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChangePasswordFragment : BaseFragment<ChangePasswordViewModel>() {

    /**
     * Using the root parent fragment as owner gives this screen the same AccountViewModel instance
     * as other fragments under that root, so a profile loaded there is visible here.
     */
    private val accountViewModel: AccountViewModel by sharedViewModel(from = { getRootParentFragment() })

    override fun getFrom(): () -> ViewModelStoreOwner = { getRootParentFragment() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_change_password, container, false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        accountSettingsToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Each non-null emission installs a fresh listener that captures that profile, so the
        // latest id is the one sent. Until the first non-null profile arrives, this code sets no
        // listener on the button.
        accountViewModel.profileData.observe(viewLifecycleOwner, Observer { data ->
            if (data != null) {
                btnConfirmPassword.setOnClickListener {

                    // Both fields must hold text: if either is null or empty, the error is shown
                    // and no request is sent.
                    if (oldPasswordInput.text.isNullOrEmpty() || newPasswordInput.text.isNullOrEmpty()) {
                        showError(
                            Result.Error(
                                exception = ApplicationException(
                                    ErrorType.UserError,
                                    getString(R.string.edit_account_settings_empty)
                                )
                            )
                        )
                    } else {
                        viewModel.updatePassword(
                            data.id,
                            oldPasswordInput.text.toString(),
                            newPasswordInput.text.toString()
                        )
                    }
                }
            }
        })
    }
}
