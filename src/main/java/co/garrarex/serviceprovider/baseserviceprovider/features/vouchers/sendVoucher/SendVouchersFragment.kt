/*
 * Shows the customers a voucher can be sent to and sends it to the ones the user selects. The
 * voucher arrives as a JSON string argument and is parsed once the view exists. Its id drives both
 * the customer-list request and the send request on the view model. Observers on the view model's
 * data, loading and error events switch between the list, loading, error and empty panels. Once
 * the send button has set isSendVoucher, loading and errors go to the base dialogs instead, and a
 * send-success event navigates back up.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.sendVoucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentSendVouchersBinding
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Customer
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson

class SendVouchersFragment : BaseFragment<SendVoucherViewModel>() {

    // While sending, loading and errors go to the base dialogs instead of the list's own states.
    private var isSendVoucher: Boolean = false

    /**
     * Stays null if the argument is missing, and then no request is made, since every call goes
     * through voucher?.id.
     */
    private var voucher : Voucher? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentSendVouchersBinding>(
            inflater,
            R.layout.fragment_send_vouchers,
            container,
            false
        ).apply {
            // Setting the fragment as lifecycle owner lets the bound layout observe the view
            // model's LiveData through vm.
            lifecycleOwner = this@SendVouchersFragment
            vm = viewModel
            topBarSendVouchers.imageViewClose.setOnClickListener { back() }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gson returns null for a null string, so a missing "voucher" argument leaves voucher null
        // rather than throwing.
        voucher = Gson().fromJson(arguments?.getString("voucher"), Voucher::class.java)

        // Retry repeats the customer-list request for the same voucher id.
        requireView().findViewById<MaterialButton>(R.id.tryAgainBtn).setOnClickListener {
            voucher?.id?.let { voucherId -> viewModel.getCustomerList(voucherId) }
        }

        // All four panels start hidden, so nothing shows until the first loading, data or error
        // event arrives.
        requireView().findViewById<RecyclerView>(R.id.vouchers_customers).visibility = View.GONE
        requireView().findViewById<View>(R.id.loadingCL).visibility = View.GONE
        requireView().findViewById<View>(R.id.errorCL).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.noCustomersCL).visibility = View.GONE

        voucher?.id?.let {   viewModel.getCustomerList(it) }

        viewModel.data.observe(viewLifecycleOwner, EventObserver<List<Customer>> { customers ->
            requireView().findViewById<RecyclerView>(R.id.vouchers_customers).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.errorCL).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.noCustomersCL).visibility = View.GONE
            // For an empty list the no-customers view is shown and the adapter is emptied too.
            if (customers.isNotEmpty()){
                requireView().findViewById<RecyclerView>(R.id.vouchers_customers).setHasFixedSize(true)
                customersAdapter.submitList(customers)
                requireView().findViewById<RecyclerView>(R.id.vouchers_customers).adapter = customersAdapter
            } else {
                customersAdapter.submitList(customers)
                requireView().findViewById<ConstraintLayout>(R.id.noCustomersCL).visibility = View.VISIBLE
            }
        })

        // A true event clears the other panels and shows the loading panel. A false event hides
        // only the loading panel, leaving whatever the data or error observer has shown.
        viewModel.loading.observe(this, EventObserver {
            if (it.loading){
                if (!isSendVoucher){
                    requireView().findViewById<RecyclerView>(R.id.vouchers_customers).visibility =
                        View.GONE
                    requireView().findViewById<View>(R.id.loadingCL).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.errorCL).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.noCustomersCL).visibility =
                        View.GONE
                } else {
                    showLoading()
                }
            } else {
                if (!isSendVoucher){
                    requireView().findViewById<View>(R.id.loadingCL).visibility = View.GONE
                } else {
                    hideLoading()
                }
            }
        })

        // The message text is replaced only when the exception carries a string resource.
        // Otherwise the error panel keeps its current text.
        viewModel.error.observe(this, EventObserver {
            if (!isSendVoucher){
                requireView().findViewById<RecyclerView>(R.id.vouchers_customers).visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.loadingCL).visibility = View.GONE
                requireView().findViewById<View>(R.id.errorCL).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.noCustomersCL).visibility =
                    View.GONE
               it.exception.errorMessageRes?.let { res-> requireView().findViewById<TextView>(
                   R.id.errorMessageTV).text = resources.getString(
                   res
               ) }
            } else {
                showError(it)
            }
        })


        // The flag is set before the selection check, so even an empty selection switches later
        // loading and errors to the dialogs.
        requireView().findViewById<MaterialButton>(R.id.buttonSendToCustomer).setOnClickListener {
            isSendVoucher = true
            // Only customers whose selected is exactly true count; null counts as unselected.
            val list = customersAdapter.currentList.filter { customer -> customer.selected == true }
            if (list.isEmpty()) {
                // With nothing selected, no request is sent; a UserError with the selection
                // message goes to the base error display instead.
                showError(Result.Error(ApplicationException(ErrorType.UserError,  getString(R.string.selection_error))))
            } else {
                voucher?.id?.let { viewModel.sendVouchers(it,list) }
            }
        }

        // A successful send leaves the screen the same way as the close button, via navigateUp.
        viewModel.sendSuccessfully.observe(viewLifecycleOwner, EventObserver {
            back()
        })

    }

    /**
     * One adapter instance is shared by the data observer, which submits lists into it, and the
     * send button, which reads its currentList for the selection.
     */
    private val customersAdapter: CustomersAdapter by lazy {
        CustomersAdapter()
    }

    private fun back() {
        findNavController().navigateUp()
    }
}
