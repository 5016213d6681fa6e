/*
 * Runs the password-reset screen where the user types a code sent by SMS to a phone number. Data
 * binding connects the layout to the view model and to Validator. Once the view exists, the
 * navigation arguments are passed to the view model through startWithData, and focus is put on the
 * first code field. Observers on the first three code fields move focus forward. The back button
 * and the cancel icon both go to the phone-number destination through handleNavigation.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.verifybyphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs

import co.garrarex.serviceprovider.authentication.authentication.entities.ForgetPasswordRemainingTime
import co.garrarex.serviceprovider.authentication.databinding.FragmentForgetPasswordPhoneVerificationBinding
import co.garrarex.serviceprovider.authentication.utils.AuthenticationNavigationDestination
import co.garrarex.serviceprovider.authentication.utils.validation.Validator
import co.garrarex.serviceprovider.authentication.R

import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.google.android.material.textfield.TextInputEditText

class ForgetPasswordPhoneVerificationFragment : BaseFragment<ForgetPasswordByPhoneVerificationViewModel>() {

    /**
     * Read lazily from the fragment's arguments. The first access, in onViewCreated, parses them
     * with fromBundle and throws if a required key is missing.
     */
    private val args: ForgetPasswordPhoneVerificationFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press goes to the phone-number screen instead of popping the stack; the callback is
        // tied to this fragment, so it handles back only while this screen is started.
        requireActivity().onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        handleNavigation(AuthenticationNavigationDestination.Authentication.ForgetPassword.ForgetPasswordByPhoneNumberDestination)
                    }

                })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentForgetPasswordPhoneVerificationBinding>(
                inflater, R.layout.fragment_forget_password_phone_verification, container, false
        )
        // Lets the layout's LiveData expressions update while this fragment is active.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.validator = Validator.INSTANCE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a screen restored from the back stack sends the
        // same arguments to the view model again.
        viewModel.startWithData(ForgetPasswordRemainingTime(
            args.phoneNumber,
            args.remainingTime,
            args.message,
            args.code))
        // Focus starts on the first digit so typing begins there.
        requireView().findViewById<TextInputEditText>(R.id.etSmsOne).requestFocus()
        setObserversOnSmsEditTexts()
        // The empty observer only keeps `all` active, so whatever feeds it runs while this
        // fragment's view is started.
        viewModel
                .all
                .observe(viewLifecycleOwner, {})
        // The cancel icon takes the same route as the back callback registered in onCreate.
        requireView().findViewById<ImageView>(R.id.cancel_forget_icon).setOnClickListener {
            back()
        }

    }

    /**
     * This is the single path back to the phone-number screen from the icon. The back callback
     * builds the same destination inline.
     */
    private fun back() {
        handleNavigation(AuthenticationNavigationDestination.Authentication.ForgetPassword.ForgetPasswordByPhoneNumberDestination)
    }

    // Moves focus to the next SMS code field once the current one is filled
    private fun setObserversOnSmsEditTexts() {
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and requireView is only reached while a view exists.
        viewModel.smsOne.observe(
                viewLifecycleOwner,
                {
                    // Only a non-empty value moves focus. Typing "4" emits "4" and focus jumps to
                    // the second field. Clearing the field emits "" and focus stays put.
                    if (it.isNotEmpty()) requireView().findViewById<TextInputEditText>(R.id.etSmsTwo)
                        .requestFocus()
                })
        viewModel.smsTwo.observe(
                viewLifecycleOwner,
                {
                    if (it.isNotEmpty()) requireView().findViewById<TextInputEditText>(R.id.etSmsThree)
                        .requestFocus()
                })
        viewModel.smsThree.observe(
                viewLifecycleOwner,
                {
                    // The fourth field has no observer, so focus stays there after the last digit.
                    if (it.isNotEmpty()) requireView().findViewById<TextInputEditText>(R.id.tvSmsFour)
                        .requestFocus()
                })

    }
}
