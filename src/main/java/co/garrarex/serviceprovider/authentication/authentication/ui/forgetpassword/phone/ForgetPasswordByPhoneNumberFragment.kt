/*
 * Hosts the phone-number entry step by inflating its layout with data binding and passing in the
 * view model and the shared Validator instance as binding variables. No submit handling is set up
 * in this class, so any sending has to come from the layout through the bound view model. Pressing
 * back or tapping the cancel icon finishes the whole activity rather than popping this fragment.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil

import co.garrarex.serviceprovider.authentication.R
import co.garrarex.serviceprovider.authentication.databinding.FragmentForgetPasswordByPhoneNumberBinding
import co.garrarex.serviceprovider.authentication.utils.validation.Validator

import com.calridex.basecleanarchitecture.base.platform.BaseFragment

class ForgetPasswordByPhoneNumberFragment : BaseFragment<ForgetPasswordByPhoneNumberViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so it is active only while the fragment is
        // started. It finishes the activity instead of performing the default back navigation.
        requireActivity().onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        activity!!.finish()
                    }
                })
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        val binding: FragmentForgetPasswordByPhoneNumberBinding = DataBindingUtil.inflate(
                        inflater,
                R.layout.fragment_forget_password_by_phone_number,
                container,
                false
        )

        binding.lifecycleOwner = this
        binding.vm = viewModel
        // This is the same singleton the view model uses in isValidForSubmitting, so checks in the
        // layout and the submit check follow the same phone rules.
        binding.validator = Validator.INSTANCE

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.cancel_forget_icon)
                .setOnClickListener {
                    back()
                }
    }

    private fun back() {
        activity!!.finish()
    }

}
