/*
 * Shows a screen whose only actions close the hosting activity. The back press, the done button
 * and the cancel icon all call finish on the activity, so none of them returns to an earlier
 * fragment. The layout is inflated through data binding, with the view model bound as vm. The back
 * callback is added in onCreate and the click listeners are set once the view exists.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.emailsuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil

import co.garrarex.serviceprovider.authentication.R
import co.garrarex.serviceprovider.authentication.databinding.FragmentForgetPasswordByEmailSuccessBinding

import com.calridex.basecleanarchitecture.base.platform.BaseFragment

class ForgetPasswordByEmailSuccessFragment : BaseFragment<ForgetPasswordByEmailSuccessViewModel>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as its lifecycle owner, so it only
        // intercepts back while the fragment is started and is removed when the fragment is
        // destroyed. Being enabled from the start replaces the default back-stack pop.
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
    ): View? {
            val binding: FragmentForgetPasswordByEmailSuccessBinding = DataBindingUtil.inflate(
                inflater,
            R.layout.fragment_forget_password_by_email_success, container, false
            )
        // A lifecycle owner lets LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.btnDone.setOnClickListener {
            activity!!.finish()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Calling requireView here does not throw, because onCreateView has already returned the
        // binding root.
        requireView().findViewById<ImageView>(R.id.cancel_forget_icon)
            .setOnClickListener {
                back()
            }
    }

    private fun back() {
        activity!!.finish()
    }

}
