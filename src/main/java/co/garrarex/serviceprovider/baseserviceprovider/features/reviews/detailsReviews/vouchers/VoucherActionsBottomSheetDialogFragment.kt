/*
 * Bottom sheet that lets the user pick one voucher from a list passed in the arguments and send it
 * for a review. onViewCreated reads fromClient, reviewId and a JSON CardsData string, then shows
 * either the voucher list or an empty state. The send button passes the adapter's selected id to
 * the VoucherActionsViewModel. A non-null value from that view model's data dismisses the sheet
 * and sets updatedDetails on a ReviewsDetailViewModel resolved from the root parent fragment. Back
 * presses navigate up, and onDestroy detaches the back callback and clears the view model's data.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.reviews.detailsReviews.vouchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.reviews.detailsReviews.ReviewsDetailViewModel
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.CardsData
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher
import com.calridex.basecleanarchitecture.base.platform.BaseBottomSheetDialogFragment
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import com.google.gson.Gson
import kotlinx.android.synthetic.main.fragment_vouchers_actions.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VoucherActionsBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<VoucherActionsViewModel>() {
    /**
     * getRootParentFragment() is supplied as the owner for the base class's view model;
     * reviewDetailsViewModel below uses the same owner.
     */
    override fun getFrom(): () -> ViewModelStoreOwner = { this.getRootParentFragment() }
    private var adapter: ReviewsVouchersListAdapter? = null
    private var cards: ArrayList<Voucher>? = null
    private var fromClient: Boolean = false
    private val reviewDetailsViewModel by sharedViewModel<ReviewsDetailViewModel>(from = { this.getRootParentFragment() })
    private var reviewId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle and is enabled from the start, so back
        // presses go to back() while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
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
        fromClient = arguments?.getBoolean("fromClient") ?: false
        reviewId = arguments?.getString("reviewId") ?: ""
        // Only the vouchers field of the parsed CardsData is kept.
        cards = Gson().fromJson<CardsData>(
            arguments?.getString("cards"),
            CardsData::class.java
        ).vouchers
        // With a null or empty list the adapter stays null and the send button is hidden, showing
        // noVouchersCL instead.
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
            // Nothing is sent while the adapter is null or no row is checked, because
            // getSelectedItem then returns null.
            adapter?.getSelectedItem()?.let { voucherId -> viewModel.send(reviewId, voucherId, fromClient) }
        }

        viewModel.data.observe(this, Observer {
            // Only a non-null value is treated as a finished send; null emissions leave the sheet
            // open.
            if (it != null) {
                dismiss()
                reviewDetailsViewModel.updatedDetails.value =true
            }
        })
    }

    /**
     * Constructed enabled, this callback replaces the default back handling with navigating up.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            back()
        }
    }

    private fun back() {
        findNavController().navigateUp()
    }


    /**
     * The callback is disabled and removed, and the view model's data is cleared so a later sheet
     * does not see the old result.
     */
    override fun onDestroy() {
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
        viewModel.clearData()
        super.onDestroy()
    }

}
