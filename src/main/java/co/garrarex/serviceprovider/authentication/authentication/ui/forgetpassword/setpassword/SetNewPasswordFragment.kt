/*
 * Runs the last step of a password reset. It inflates a data-bound layout wired to the view model
 * and the shared validator, then passes the phone and reset token from the navigation arguments to
 * the view model once the view exists. A back press or the cancel icon closes the whole activity.
 * Validation errors come back through showError and are shown on the matching TextInputLayout. Any
 * other error goes to the base class.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.setpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import co.garrarex.serviceprovider.authentication.R
import co.garrarex.serviceprovider.authentication.authentication.entities.ForgetPasswordConfirmed
import co.garrarex.serviceprovider.authentication.databinding.FragmentSetNewPasswordBinding
import co.garrarex.serviceprovider.authentication.utils.validation.Validator
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.google.android.material.textfield.TextInputLayout

class SetNewPasswordFragment : BaseFragment<SetNewPasswordViewModel>() {
    /**
     * Lazily built from the fragment's arguments through SetNewPasswordFragmentArgs.fromBundle, so
     * first access throws if either argument is missing or null.
     */
    val args: SetNewPasswordFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back press finishes the whole activity rather than returning to an earlier step of the
        // reset flow. The callback is tied to this fragment's lifecycle, so it is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity!!.finish()
                }
            })
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentSetNewPasswordBinding>(
            inflater,
            R.layout.fragment_set_new_password,
            container,
            false
        )

        binding.apply {
            // Needed so LiveData read by the layout, such as the view model's password, updates
            // the views.
            lifecycleOwner = this@SetNewPasswordFragment
            vm = viewModel
            validator = Validator.INSTANCE
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model reads this data only when confirm is clicked, so it has to be set here
        // before the user can submit.
        viewModel.startWithData(
            ForgetPasswordConfirmed(
                phone = args.phone,
                resetPasswordToken = args.resetPasswordToken
            )
        )

        requireView().findViewById<ImageView>(R.id.cancel_forget_icon)
            .setOnClickListener {
                back()
            }
    }

    private fun back() {
        activity!!.finish()
    }

    @Suppress("unchecked_cast")
    override fun showError(error: Result.Error) {

        // Validation errors carry a map from view id to string resource id. For example, an entry
        // keyed by R.id.passwordTextInputLayout sets that layout's error text. Entries with a null
        // value are skipped, and ids missing from the view are ignored by the safe call.
        when (val errorType = error.exception.type) {

            is ErrorType.Validation -> {
                errorType.errors
                    .filter { it.value != null }.forEach { map ->
                        view?.findViewById<TextInputLayout>(map.key)
                            ?.apply { this.error = getString(map.value!!) }
                    }
            }
            else -> super.showError(error)
        }
    }
}
