/*
 * Shows the forgot-password-by-email form by inflating its layout through data binding, then
 * giving the layout this fragment's view model and the shared validator instance. Both ways out,
 * the system back press and the cancel icon, close the hosting activity instead of navigating back
 * within it. Input checks and sending are left to the bound view model and validator.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil

import co.garrarex.serviceprovider.authentication.R
import co.garrarex.serviceprovider.authentication.databinding.FragmentForgetPasswordByEmailBinding
import co.garrarex.serviceprovider.authentication.utils.validation.Validator

import com.calridex.basecleanarchitecture.base.platform.BaseFragment

class ForgetPasswordByEmailFragment :
    BaseFragment<ForgetPasswordByEmailViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press finishes the whole activity rather than returning to a previous screen. The
        // callback is tied to this fragment's lifecycle, so it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity!!.finish()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: FragmentForgetPasswordByEmailBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_forget_password_by_email,
            container,
            false
        )
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh the views
        // while this fragment is active.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.validator = Validator.INSTANCE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view already exists at this point, so requireView() does not throw. Tapping the
        // cancel icon finishes the activity, the same as a back press.
        requireView().findViewById<ImageView>(R.id.cancel_forget_icon)
            .setOnClickListener { back() }
    }

    private fun back() {
        activity!!.finish()
    }

}
