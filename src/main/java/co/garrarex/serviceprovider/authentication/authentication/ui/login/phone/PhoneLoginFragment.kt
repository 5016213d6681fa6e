/*
 * Inflates the phone login layout with data binding and hands it the view model and the shared
 * Validator, so field input and button clicks flow straight into PhoneLoginViewModel. The fragment
 * then reacts to what the view model sends back. A registration event opens its URL in an outside
 * activity through ACTION_VIEW. Validation errors returned through showError are set on the
 * matching TextInputLayouts by id, and any other error goes to the base class. The cancel icon
 * navigates up and falls back to popping the fragment back stack.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.login.phone

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import co.garrarex.serviceprovider.authentication.R
import co.garrarex.serviceprovider.authentication.databinding.PhoneLoginFragmentBinding
import co.garrarex.serviceprovider.authentication.utils.validation.Validator
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.google.android.material.textfield.TextInputLayout

class PhoneLoginFragment : BaseFragment<PhoneLoginViewModel>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding =
            DataBindingUtil.inflate<PhoneLoginFragmentBinding>(inflater, R.layout.phone_login_fragment, container, false)
        // Without a lifecycle owner, the LiveData expressions in the layout (phone, password)
        // would not be observed or refresh the views.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.validator = Validator.INSTANCE
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed.
        viewModel.openRegistration.observe(viewLifecycleOwner, EventObserver {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        })
        val cancelLoginIcon = view.findViewById<ImageView>(R.id.cancel_login_icon)
        cancelLoginIcon.setOnClickListener {
            back()
        }
    }


    override fun showError(error: Result.Error) {
        if (error.exception.type is ErrorType.Validation) {

            // Validation errors map input layout ids to message resources
            val map =
                (error.exception.type as ErrorType.Validation).errors.filterValues { it != null }

            map.forEach {
                // A layout id that is not in the current view is skipped by the safe calls, and so
                // is the whole loop once the view is gone.
                view?.findViewById<TextInputLayout>(it.key)?.error = getString(it.value!!)
            }
        } else super.showError(error)
    }

    private fun back() {
        // navigateUp returns false when the nav graph has no destination to go up to; only then is
        // the fragment manager's back stack popped.
        if (!findNavController().navigateUp()) {
            fragmentManager?.popBackStack()
        }
    }
}
