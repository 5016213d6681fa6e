/*
 * Lets the user edit either the profile name or the email, with the isName argument choosing which
 * one, and sends the change through the fragment's view model. The field starts with the passed-in
 * value and is checked when the button is tapped. Only valid input reaches changeProfileName or
 * changeProfileEmail. A non-null success on viewModel.data then writes the entered text into the
 * shared AccountViewModel's profile data and pops the back stack. onStop clears that LiveData so
 * an old success is not replayed to a later observer.
 */
package co.garrarex.baseserviceprovider.features.account.accountSettings.editAccountSettings

import android.os.Bundle
import android.text.InputFilter
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import co.garrarex.baseserviceprovider.features.account.args.EditAccountSettingsFragmentArgs
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.account.AccountViewModel
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.isNotNull
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import kotlinx.android.synthetic.main.edit_account_settings_fragment.view.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EditAccountSettingsFragment : BaseFragment<EditAccountViewModel>() {
    /**
     * Both view models are scoped to the root parent fragment, so this AccountViewModel is the
     * same instance that other screens under that root read from, and that is how the edited value
     * reaches them.
     */
    override fun getFrom(): () -> ViewModelStoreOwner = { getRootParentFragment() }
    private val accountViewModel: AccountViewModel by sharedViewModel(from = { getRootParentFragment() })
    private val args: EditAccountSettingsFragmentArgs by navArgs()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.edit_account_settings_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view!!.editAccountSettingsToolbarTitle.text = args.title

        view!!.editAccountSettingsToolbar.setNavigationOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        view!!.editAccountSettingsET.setText(args.data)

        if (args.isName)
        {
            view!!.editAccountSettingsET.hint = getString(R.string.edit_account_settings_name_hint)
            // Names are capped at 20 characters while typing; emails get no length filter.
            view!!.editAccountSettingsET.filters = arrayOf(InputFilter.LengthFilter(20))
        }else
        {
            view!!.editAccountSettingsET.hint = getString(R.string.edit_account_settings_email_hint)
        }

        view!!.editAccountSettingsBtn.setOnClickListener {
            if (args.isName)
            {
                if (view!!.editAccountSettingsET.text.isNullOrEmpty())
                {
                    showError(Result.Error(ApplicationException(ErrorType.UserError,getString(R.string.edit_account_settings_empty))))
                }else if (view!!.editAccountSettingsET.text.toString().length < 2)
                {
                    showError(Result.Error(ApplicationException(ErrorType.UserError,getString(R.string.edit_account_settings_name_less))))
                }else
                {
                    viewModel.changeProfileName(args.userId,view!!.editAccountSettingsET.text.toString())
                }
            }else
            {
                if (view!!.editAccountSettingsET.text.isNullOrEmpty())
                {
                    showError(Result.Error(ApplicationException(ErrorType.UserError,getString(R.string.edit_account_settings_empty))))
                }else if (!Patterns.EMAIL_ADDRESS.matcher(view!!.editAccountSettingsET.text.toString()).matches())
                {
                    showError(Result.Error(ApplicationException(ErrorType.UserError,getString(R.string.edit_account_settings_email_error))))
                }else
                {
                    viewModel.changeProfileEmail(args.userId,view!!.editAccountSettingsET.text.toString())
                }
            }
        }

        viewModel.data.observe(viewLifecycleOwner, Observer {
            // Only a successful change updates the shared profile and closes the screen
            if (it != null && it.success.isNotNull())
            {
                if (args.isName)
                {
                    // The profile object is changed in place without calling setValue, so
                    // profileData observers are not notified by this assignment.
                    accountViewModel.profileData.value?.name = view!!.editAccountSettingsET.text.toString()
                }else
                {
                    accountViewModel.profileData.value?.email = view!!.editAccountSettingsET.text.toString()
                }

                activity?.supportFragmentManager?.popBackStack()
            }
        })
    }

    override fun onStop() {
        // The view model outlives this screen, and LiveData replays its last value to a new
        // observer; clearing it keeps a returning screen from seeing the old success and closing
        // at once.
        viewModel.data.postValue(null)
        super.onStop()
    }
}
