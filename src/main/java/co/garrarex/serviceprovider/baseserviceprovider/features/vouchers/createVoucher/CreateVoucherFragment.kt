/*
 * Runs the create-voucher screen. It inflates a data-bound layout tied to the view model and logs
 * analytics when the screen opens, when fields are typed in and when the user leaves. The system
 * back press, the close icon and the view model's success event all lead to back(). Validation
 * errors from the view model are matched to views by id, highlighted and reported one by one, and
 * clearErrors walks the view tree to hide them again. On destroy the back callback is removed and
 * the view model's data is cleared.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.createVoucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import co.garrarex.serviceprovider.base.utils.anlaytics.ApplicationAnalytics
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentCreateVoucherBinding
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.addOnTypedActualDataListener
import com.calridex.basecleanarchitecture.utils.hideError
import com.calridex.basecleanarchitecture.utils.recursiveLoopChildren
import com.calridex.basecleanarchitecture.utils.showError
import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout
import com.google.android.material.textfield.TextInputEditText

class CreateVoucherFragment : BaseFragment<CreateVoucherViewModel>() {
    /**
     * Created enabled, so every system back press is taken from the default handling and sent
     * through back() until onDestroy disables it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            back()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the dispatcher only calls it while
        // the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
        ApplicationAnalytics.AddVoucherFlow.logEventClickedOnAddNewVoucher()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentCreateVoucherBinding =
            DataBindingUtil.inflate<FragmentCreateVoucherBinding>(
                inflater,
                R.layout.fragment_create_voucher,
                container,
                false
            ).apply {
                // The binding needs a lifecycle owner so that LiveData used in the layout's
                // expressions can update the views.
                lifecycleOwner = this@CreateVoucherFragment
                vm = viewModel
                topBarCreateVoucher.imageViewClose.setOnClickListener {
                    back()
                }
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextInputEditText>(R.id.voucherCodeET).addOnTypedActualDataListener {
            ApplicationAnalytics.AddVoucherFlow.logEventVoucherCodeIsTyped()
        }

        requireView().findViewById<TextInputEditText>(R.id.voucherValueET).addOnTypedActualDataListener {
            ApplicationAnalytics.AddVoucherFlow.logEventVoucherValueIsTyped()
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed even if
        // the fragment itself lives on.
        viewModel.clearErrors.observe(viewLifecycleOwner, EventObserver {
            clearErrors()
        })
        viewModel.successAndClose.observe(viewLifecycleOwner, EventObserver {
            back()
        })
        initView()
    }

    private fun initView() {

    }

    private fun back() {
        findNavController().navigateUp()
        // Logged after navigating up, so the same back event is recorded for the close icon, a
        // back press and a successful save.
        ApplicationAnalytics.AddVoucherFlow.logEventClickedOnBack()
    }

    private fun clearErrors() {
        // view is null before the view is created and after it is destroyed, so the type check
        // also guards against that case.
        if (view is ViewGroup)
            (view as ViewGroup).recursiveLoopChildren {
                when (it) {
                    is SmartTextInputLayout -> it.hideError()
                    is LinearLayout -> it.hideError()
                }
            }
    }

    override fun showError(error: Result.Error) {
        if (error.exception.type is ErrorType.Validation) {
            val errors = (error.exception.type as ErrorType.Validation).errors

            // Entries with a null message are dropped. For example, with {codeLayout → messageRes,
            // valueLayout → null}, only the code field is highlighted and reported.
            val errorsTemp =
                errors.filter { entry -> entry.value != null }

            errorsTemp.forEach { entry ->
                (view?.findViewById<ViewGroup>(entry.key)).let {
                    when (it) {
                        is SmartTextInputLayout -> it.showError()
                        is LinearLayout -> it.showError()
                    }
                    it?.requestFocus()
                    super.showError(
                        Result.Error(
                            ApplicationException(
                                ErrorType.UserError,
                                errorMessageRes = entry.value
                            )
                        )
                    )
                }

            }
        } else {
            // Errors other than validation errors go to the base handling unchanged.
            super.showError(error)
        }
    }

    override fun onDestroy() {
        // Disabled first, so no back press can reach back() while the fragment is being torn down.
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
        viewModel.clearData()
        super.onDestroy()
    }
}
