/*
 * Hosts the email login screen. The layout is bound to the view model and the validator,
 * registration events become an external view intent, and two controls pop the back stack.
 * Validation errors from the view model come back through showError, where each is shown on its
 * own input field; all other errors go to the base handling.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.login.email

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import co.garrarex.serviceprovider.authentication.R
import co.garrarex.serviceprovider.authentication.databinding.EmailLoginFragmentBinding
import co.garrarex.serviceprovider.authentication.utils.validation.Validator
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.google.android.material.textfield.TextInputLayout

class EmailLoginFragment : BaseFragment<EmailLoginViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<EmailLoginFragmentBinding>(
            inflater, R.layout.email_login_fragment, container,
            false
        )
        binding.lifecycleOwner = this
        binding.vm = viewModel
        // Exposes the validator singleton to the layout's expressions.
        binding.validator = Validator.INSTANCE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.openRegistration.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            startActivity(intent)
        })

        // Both the cancel icon and the phone-number button return to the previous destination
        // rather than opening a new one.
        requireView().findViewById<ImageView>(R.id.cancel_login_icon).setOnClickListener {
            back()
        }
        requireView().findViewById<TextView>(R.id.btnLoginWithPhoneNumber).setOnClickListener {
            back()
        }
    }

    fun back() {
        findNavController().navigateUp()
    }

    /**
     * Map keys are TextInputLayout view IDs and values are string resource IDs, as filled by the
     * view model's isValidForLogin. For example, a rejected email alone sets an error only on
     * emailTextInputLayout. Null values are filtered out first, so the !! cannot fail, and if the
     * view is gone the safe calls skip the entry.
     */
    override fun showError(error: Result.Error) {
        if (error.exception.type is ErrorType.Validation) {
            (error.exception.type as ErrorType.Validation).errors.filterValues { it != null }
                .forEach {
                    view?.findViewById<TextInputLayout>(it.key)?.error = getString(it.value!!)
                }
        } else {
            super.showError(error)
        }
    }

}
