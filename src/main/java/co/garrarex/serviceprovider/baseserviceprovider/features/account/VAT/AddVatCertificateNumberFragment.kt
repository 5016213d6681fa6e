/*
 * Lets a service provider edit a VAT certificate number and VAT percentage on a screen backed by
 * AddVatCertificateNumberViewModel. When the view is created it wires the close button, listens
 * for error-clearing events, asks the view model for the current VAT data and fills both fields
 * when that data arrives. The send button passes the trimmed field values to the view model, shows
 * or hides a note, then calls addVat. A successful result shows a message and navigates up.
 * Validation errors are mapped back onto input views through their view ids.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.VAT

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.AddVatCertificateNumberFragmentBinding
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.hideError
import com.calridex.basecleanarchitecture.utils.recursiveLoopChildren
import com.calridex.basecleanarchitecture.utils.showError
import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout

class AddVatCertificateNumberFragment  : BaseFragment<AddVatCertificateNumberViewModel>()
{
    private var _binding: AddVatCertificateNumberFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between those two calls.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.add_vat_certificate_number_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topBarVatCertificate.titleTextView.text = resources.getString(R.string.vat_title)
        binding.topBarVatCertificate.imageViewClose.setOnClickListener {
            findNavController().navigateUp()
        }
        viewModel.clearErrors.observe(viewLifecycleOwner, EventObserver {
            clearErrors()
        })
        // Load the provider's current VAT data
        viewModel.getSPVat()


        observeVat()

        binding.btnSendVat.setOnClickListener {
            val certificateNumber = binding.etCertificateNumber.text?.toString()?.trim()
            val vatPercentage = binding.etVatPercentage.text?.toString()?.trim()
            certificateNumber?.let { viewModel.setCertificateNumber(it) }
            vatPercentage?.let { viewModel.setVatPercentage(it) }
            // A blank number with percentage "15" shows the note, while a blank number with "0"
            // hides it. A null percentage also counts as not "0", so the note shows then too.
            if (certificateNumber.isNullOrBlank() && vatPercentage!="0") {
                binding.tvNote.visibility=View.VISIBLE
                binding.enterCertificateMessage.visibility=View.VISIBLE

            } else {
                binding.tvNote.visibility=View.GONE
                binding.enterCertificateMessage.visibility=View.GONE


            }
                // Runs in both branches, so the note never blocks the request. addVat works on the
                // values set into the view model just above.
                viewModel.addVat()

        }

        observeAddVatCertificate()

    }

    private fun observeAddVatCertificate() {
        viewModel.addVatCertificateStatus.observe(viewLifecycleOwner, EventObserver { response ->

            if (response.success == true) {
                showSuccessMessage(getString(R.string.vat_certificate_added_successfully))
                // Responses where success is not true are ignored here, which leaves the user on
                // the screen.
                findNavController().navigateUp()

            }
        })
    }

    private fun observeVat() {
        viewModel.vat.observe(viewLifecycleOwner, Observer { cert ->
            cert?.let {
                binding.etCertificateNumber.setText(cert.certificateNumber)
                // Any fractional part of the value is dropped by toInt, so 15.7 would show as
                // "15".
                cert.vatValue?.let { value -> binding.etVatPercentage.setText(value.toInt().toString()) }
            }
        })
    }

    /**
     * Walks every descendant of the root view and hides errors on each SmartTextInputLayout or
     * LinearLayout it finds.
     */
    private fun clearErrors() {
        (view as? ViewGroup)?.let {
            it.recursiveLoopChildren { child ->
                if (child is SmartTextInputLayout)
                    child.hideError()
                else if (child is LinearLayout)
                    child.hideError()
            }
        }
    }

    override fun showError(e: Result.Error) {
        when (e.exception.type) {
            is ErrorType.Validation -> {
                (e.exception.type as ErrorType.Validation).let {
                    // Keys are used as view ids and values as message resources. Entries with a
                    // null message are skipped.
                    it.errors.filterValues { it != null }
                        .forEach { err ->
                            val inputLayout = view?.findViewById<ViewGroup>(err.key)
                            if (inputLayout is SmartTextInputLayout) {
                                inputLayout.showError()
                            } else if (inputLayout is LinearLayout) {
                                inputLayout.showError()
                            }
                            // Each error takes focus in turn, so with several errors the last one
                            // processed keeps the focus. Each error's message is also shown
                            // separately through the base handler.
                            inputLayout?.requestFocus()
                            super.showError(
                                Result.Error(
                                    ApplicationException(
                                        ErrorType.UserError,
                                        errorMessageRes = err.value
                                    )
                                )
                            )
                        }

                }
            }
            else -> super.showError(e)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy held by the binding. After this, any access through binding
        // throws.
        _binding = null
    }
}
