/*
 * Shows one voucher's details, passed in as a JSON argument, and lets the user send it, delete it
 * or close the screen. onViewCreated parses the "voucher" argument with Gson, fills the text views
 * and picks which action buttons to show from the status code. It then asks the view model for the
 * voucher's customers and observes two results: the customer list, which fills the adapter or
 * shows an empty message, and a successful delete, which navigates up. Deletion goes through
 * DeleteVoucherDialog, which calls back into onDelete with the voucher id.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.detailsVoucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.deleteVoucher.DeleteVoucherDialog
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher

import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class VoucherDetailFragment : BaseFragment<VoucherDetailViewModel>() , DeleteVoucherDialog.OnConfirmDelete{

    /**
     * Built on first use and then kept by this fragment instance; it is attached to customers_list
     * before the data observer submits any list to it.
     */
    private val adapter by lazy { CustomerListAdapter() }
    /**
     * Set from the arguments in onViewCreated and read later by the send, delete and customer-list
     * calls.
     */
    private var voucher: Voucher? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_voucher_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val gsonCategory = Gson()
        voucher = gsonCategory.fromJson(arguments?.getString("voucher"), Voucher::class.java)
        requireView().findViewById<TextView>(R.id.titleTextView).text = voucher?.code
        // A value of 50 shows as "50" followed by a space and the sar_off string.
        requireView().findViewById<TextView>(R.id.voucher_tv_value).text = voucher?.value.toString()+" "+getString(R.string.sar_off)

        // 1: not started, 2: active, 3: expired
        when (voucher?.status) {
            // A voucher that has not started can be deleted but not sent.
            1 -> {
                requireView().findViewById<TextView>(R.id.status_tv).text = resources.getString(R.string.voucher_not_started)
                requireView().findViewById<MaterialButton>(R.id.buttonSendToCustomer).visibility = View.GONE
                requireView().findViewById<AppCompatImageView>(R.id.imageViewDelete).visibility = View.VISIBLE
            }
            // Only an active voucher can be sent; deleting it is not offered.
            2 -> {
                requireView().findViewById<TextView>(R.id.status_tv).text = resources.getString(R.string.voucher_active)
                requireView().findViewById<MaterialButton>(R.id.buttonSendToCustomer).visibility = View.VISIBLE
                requireView().findViewById<AppCompatImageView>(R.id.imageViewDelete).visibility = View.GONE
            }
            // Expired vouchers offer neither action. Any other status leaves the status text and
            // button visibility as the layout defines them.
            3 -> {
                requireView().findViewById<TextView>(R.id.status_tv).text = resources.getString(R.string.voucher_expired)
                requireView().findViewById<MaterialButton>(R.id.buttonSendToCustomer).visibility = View.GONE
                requireView().findViewById<AppCompatImageView>(R.id.imageViewDelete).visibility = View.GONE
            }
        }

        requireView().findViewById<MaterialButton>(R.id.buttonSendToCustomer).setOnClickListener {
            if (voucher != null) {
                viewModel.sendVoucher(voucher!!)
            }
        }

        val calendar: Calendar = Calendar.getInstance()
        // The input pattern is year-month-day with a time part and no zone; the output below keeps
        // only day/month/year, dropping the time.
        val p = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        calendar.time = p.parse(voucher?.expirationDate)
        // Locale.ENGLISH makes the formatted digits Western whatever the device language is.
        val sdf1 = SimpleDateFormat(
            "dd/MM/yyyy",
            Locale.ENGLISH
        )
        val currentDateTimeString = sdf1.format(calendar.time)

        requireView().findViewById<TextView>(R.id.voucher_expiration_value).text = resources.getString(R.string.voucher_expire) + " "+ currentDateTimeString

        // The dialog gets this fragment as its OnConfirmDelete listener, so confirming it calls
        // onDelete with this voucher's id.
        requireView().findViewById<AppCompatImageView>(R.id.imageViewDelete).setOnClickListener {
            (DeleteVoucherDialog(requireContext(),this,voucher!!.id)).show()
        }

        // A successful delete closes the screen the same way the close button does.
        viewModel.deletedSuccessfully.observe(viewLifecycleOwner, EventObserver {
            back()
        })

        requireView().findViewById<AppCompatImageView>(R.id.imageViewClose).setOnClickListener {
            back()
        }

        // The result comes back through the data observer registered below.
        viewModel.getCustomerList(voucher!!.id)

        requireView().findViewById<RecyclerView>(R.id.customers_list).adapter = adapter
        viewModel.data.observe(viewLifecycleOwner, EventObserver {
            // The heading appears once any result arrives, even an empty one; an empty list swaps
            // the RecyclerView for the empty-state text.
            requireView().findViewById<TextView>(R.id.customers_title).visibility  = View.VISIBLE
            if (it.isEmpty()){
                requireView().findViewById<RecyclerView>(R.id.customers_list).visibility  = View.GONE
                requireView().findViewById<TextView>(R.id.customers_list_empty).visibility  = View.VISIBLE
            }else{
                requireView().findViewById<TextView>(R.id.customers_list_empty).visibility  = View.GONE
                requireView().findViewById<RecyclerView>(R.id.customers_list).visibility  = View.VISIBLE
                adapter.submitList(it)
            }


        })
    }

    private fun back(){
        findNavController().navigateUp()
    }

    /**
     * Called by DeleteVoucherDialog after the user confirms; success is reported back through
     * deletedSuccessfully, which closes the screen.
     */
    override fun onDelete(id: Int) {
        viewModel.deleteVoucher(id)
    }
}
