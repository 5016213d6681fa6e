/*
 * Shows a bottom sheet that lists vouchers passed in as a JSON argument and sends the chosen one
 * to a customer. onViewCreated reads the arguments, shows either the list or an empty view, and
 * wires the send button to the view model. An error from the view model shows a toast, and any
 * non-null data closes the sheet. Back presses navigate up, and onDestroy tears down the back
 * callback and clears the view model data.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.clients.detailsClient.vouchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.reviews.detailsReviews.vouchers.ReviewsVouchersListAdapter
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.CardsData
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher
import com.calridex.basecleanarchitecture.base.platform.BaseBottomSheetDialogFragment
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import com.google.gson.Gson
import kotlinx.android.synthetic.main.fragment_vouchers_actions.*

class VoucherActionsBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<VoucherActionsViewModel>() {
    // Supplies the root parent fragment as the ViewModelStoreOwner that the base class asks for.
    override fun getFrom(): () -> ViewModelStoreOwner = { getRootParentFragment() }

    // Enabled from the start, so while this fragment's lifecycle is active a back press navigates
    // up instead of using the default handling.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = back()
    }

    private var cards: ArrayList<Voucher>? = null
    private var customerId:Int?=0
    private var adapter: ReviewsVouchersListAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun back() {
        findNavController().navigateUp()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_vouchers_actions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or a missing key both give 0.
        customerId = arguments?.getInt("customerId") ?: 0

        // The cards argument holds a JSON CardsData object, and only its vouchers list is kept.
        cards = Gson().fromJson(
            arguments?.getString("cards"),
            CardsData::class.java
        ).vouchers
        // A null or empty voucher list hides the send button, so no send can start without an
        // adapter.
        if (cards.isNullOrEmpty()) {
            buttonSendToCustomer.visibility = View.GONE
            noVouchersCL.visibility = View.VISIBLE
        } else {
            adapter = ReviewsVouchersListAdapter(cards!!)

            vouchers_list.adapter = adapter
            noVouchersCL.visibility = View.GONE
            buttonSendToCustomer.visibility = View.VISIBLE


        }
        buttonSendToCustomer.setOnClickListener {
            // Nothing is sent when there is no adapter or no selection. The selected value is
            // turned into an Int with toInt before sending.
            adapter?.getSelectedItem()?.let {
                viewModel.send(it.toInt(), customerId!!)
            }

        }

        viewModel.error.observe(this, Observer {
            it?.let { error ->
                Toast.makeText(
                    requireContext(), error.peekContent().exception.errorMessage,
                    Toast.LENGTH_LONG
                ).show()
            }

        })

        // Any non-null result means the send finished, so the sheet closes.
        viewModel.data.observe(this, Observer {
            it?.let {
                dismiss()
            }
        })


    }

    // Disables and detaches the back callback so it stops taking back presses. Then it clears the
    // view model data before calling super.
    override fun onDestroy() {
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
        viewModel.clearData()
        super.onDestroy()

    }


}
