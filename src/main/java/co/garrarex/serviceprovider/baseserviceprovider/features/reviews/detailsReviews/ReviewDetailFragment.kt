/*
 * Shows one review's details (customer name, rating, feedback and earlier replies) and lets the
 * user send a typed reply, or pick a negative or positive canned reply or a voucher to send.
 * onViewCreated reads the "id" and "fromClient" arguments, asks the shared view model for the
 * details, then wires observers and click listeners. The isGetList flag decides how progress and
 * errors appear: while it is true they fill the screen's own loading and error panels, and while
 * it is false they go through the base fragment's showLoading and showError. Canned replies and
 * vouchers are loaded on the first tap, kept in fields, and handed to openReplies or openCard on
 * each later tap.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.reviews.detailsReviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.Reply
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import com.google.android.material.button.MaterialButton

class ReviewDetailFragment : BaseFragment<ReviewsDetailViewModel>() {
    // The view model is shared with the root parent fragment
    override fun getFrom(): () -> ViewModelStoreOwner = { getRootParentFragment() }
    /**
     * Replaced in onViewCreated by the "id" argument; if that argument is absent it becomes null,
     * and every reviewId?.let block below then skips fetching, sending and opening pickers.
     */
    private var reviewId: String? = ""
    private var fromClient = false
    /**
     * These three caches are filled from the view model's events and are passed to openReplies or
     * openCard when their buttons are tapped again.
     */
    private var repliesNegative: List<Reply>? = null
    private var repliesPositive: List<Reply>? = null
    private var cards: List<Voucher>? = null

    /**
     * True while a details fetch owns the screen: it starts true, becomes false once data arrives,
     * and is set back to true by "try again" and after a reply is sent.
     */
    var isGetList: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_review_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reviewId = arguments?.getString("id")
        fromClient = arguments?.getBoolean("fromClient") ?: false
        requireView().findViewById<AppCompatImageView>(R.id.imageViewClose).setOnClickListener {
            back()
        }
        reviewId?.let {
            viewModel.geReviewDetails(it, fromClient)
        }

        // During a details fetch the data area, error panel, send button and send options are all
        // hidden so that only loadingCL shows; any other request gets the overlay loader instead.
        viewModel.loading.observe(this, EventObserver {
            if (it.loading) {
                if (isGetList) {
                    requireView().findViewById<View>(R.id.loadingCL).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.dataCL).visibility =
                        View.GONE
                    requireView().findViewById<View>(R.id.errorCL).visibility = View.GONE
                    requireView().findViewById<MaterialButton>(R.id.buttonSendToCustomer).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.sendOptions).visibility =
                        View.GONE
                } else {
                    showLoading()
                }
            } else {
                // Only the loader is hidden here; dataCL becomes visible again when data arrives,
                // and errorCL when the error observer runs.
                if (isGetList) {
                    requireView().findViewById<View>(R.id.loadingCL).visibility = View.GONE
                } else {
                    hideLoading()
                }
            }
        })

        viewModel.error.observe(this, EventObserver {
            if (isGetList) {
                requireView().findViewById<View>(R.id.errorCL).visibility = View.VISIBLE
                // Setting the flag first routes the retried fetch to the full-screen panels, and
                // the loading observer hides errorCL once that fetch starts.
                requireView().findViewById<MaterialButton>(R.id.tryAgainBtn).setOnClickListener {
                    isGetList = true
                    reviewId?.let {
                        viewModel.geReviewDetails(it, fromClient)
                    }
                }
            } else {
                showError(it)
            }
        })
        viewModel.data.observe(viewLifecycleOwner, EventObserver {
            // From here on, loading and errors from sends or picker loads use the overlay and do
            // not replace the screen.
            isGetList = false
            requireView().findViewById<ConstraintLayout>(R.id.dataCL).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.nameTV).text = it.customerName
            requireView().findViewById<RatingBar>(R.id.rate).rating = it.rate
            requireView().findViewById<TextView>(R.id.reviewTV).text = it.feedback
            // Every refresh collapses the send options back to the single send button.
            requireView().findViewById<ConstraintLayout>(R.id.sendOptions).visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.buttonSendToCustomer).visibility =
                View.VISIBLE
            // A new adapter is made on every refresh because it takes the customer name of the
            // current data.
            val reviewListAdapter = ReplyListAdapter(
                it.customerName
            )
            requireView().findViewById<RecyclerView>(R.id.reviews_list).adapter = reviewListAdapter
            reviewListAdapter.submitList(it.replies)
        })

        // The send button and the options panel swap places, so only one of them is visible at a
        // time.
        requireView().findViewById<MaterialButton>(R.id.buttonSendToCustomer).setOnClickListener {
            requireView().findViewById<MaterialButton>(R.id.buttonSendToCustomer).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.sendOptions).visibility =
                View.VISIBLE

        }

        // Tapping the data area collapses an open options panel and brings back the send button.
        requireView().findViewById<ConstraintLayout>(R.id.dataCL).setOnClickListener {
            if (requireView().findViewById<ConstraintLayout>(R.id.sendOptions).visibility == View.VISIBLE) {
                requireView().findViewById<ConstraintLayout>(R.id.sendOptions).visibility =
                    View.GONE
                requireView().findViewById<MaterialButton>(R.id.buttonSendToCustomer).visibility =
                    View.VISIBLE
            }
        }

        // Forwards a touch-down on the list as a click on dataCL so that touching the replies also
        // collapses the options; returning false leaves the event to the list, so scrolling still
        // works.
        requireView().findViewById<RecyclerView>(R.id.reviews_list).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                requireView().findViewById<ConstraintLayout>(R.id.dataCL).performClick()
            }
            false
        }

        // Input is trimmed before checking, so "   " becomes "" and shows the required-field error
        // without calling the view model.
        requireView().findViewById<ImageView>(R.id.sendText).setOnClickListener {
            if (requireView().findViewById<AppCompatEditText>(R.id.replyEt).text.toString()
                    .trim().isEmpty()
            ) {
                showError(
                    Result.Error(
                        ApplicationException(
                            ErrorType.UserError,
                            getString(R.string.error_required)
                        )
                    )
                )
            } else {
                reviewId?.let {
                    viewModel.sendText(
                        it,
                        requireView().findViewById<AppCompatEditText>(R.id.replyEt).text.toString()
                            .trim(),
                        fromClient
                    )
                }
                // The field is cleared as soon as the send is requested, before its result is
                // known.
                hideKeyboard()
                requireView().findViewById<AppCompatEditText>(R.id.replyEt).text?.clear()
            }
        }

        // A successful send switches back to full-screen mode and reloads the details so the new
        // reply appears.
        viewModel.sendText.observe(viewLifecycleOwner, EventObserver {
            isGetList = true
            reviewId?.let {
                viewModel.geReviewDetails(it, fromClient)
            }
        })

        // The first tap only starts loading; the repliesNegative observer then opens the picker.
        // Later taps reuse the cached list. This button passes 2 and the positive one passes 1.
        requireView().findViewById<TextView>(R.id.sendNegative).setOnClickListener {
            if (viewModel.repliesNegative.value == null) {
                viewModel.getNegativeReplies()
            } else {
                reviewId?.let {
                    viewModel.openReplies(2, repliesNegative, it, fromClient)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.sendPositive).setOnClickListener {
            if (viewModel.repliesPositive.value == null) {
                viewModel.getPositiveReplies()
            } else {
                reviewId?.let {
                    viewModel.openReplies(1, repliesPositive, it, fromClient)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.sendVoucher).setOnClickListener {
            if (viewModel.cards.value == null) {
                viewModel.loadCards()
            } else {
                reviewId?.let {
                    viewModel.openCard(cards, it, fromClient)
                }
            }
        }
        // Stores the event's content in the cache and opens the picker at once with it.
        viewModel.repliesNegative.observe(viewLifecycleOwner) {
            it?.let { event ->
                repliesNegative = event.contentIfNotHandled
                reviewId?.let { id ->
                    viewModel.openReplies(2, repliesNegative, id, fromClient)
                }

            }
        }
        viewModel.repliesPositive.observe(viewLifecycleOwner) {
            it?.let { event ->
                repliesPositive = event.contentIfNotHandled
                reviewId?.let { id ->
                    viewModel.openReplies(1, repliesPositive, id, fromClient)
                }

            }
        }
        viewModel.cards.observe(viewLifecycleOwner) {
            it?.let { event ->
                cards = event.contentIfNotHandled
                reviewId?.let { id ->
                    viewModel.openCard(cards, id, fromClient)
                }
            }
        }
        // A non-null value triggers a reload without changing isGetList, so after data has arrived
        // this reload shows the overlay. Posting null afterwards resets the value so the same
        // update does not reload again, and the null check ignores that reset.
        viewModel.updatedDetails.observe(viewLifecycleOwner) {
            if (it != null) {
                reviewId?.let {
                    viewModel.geReviewDetails(it, fromClient)
                }
                viewModel.updatedDetails.postValue(null)

            }
        }

    }

    /**
     * Leaves the screen by going up one step in the navigation graph.
     */
    private fun back() {
        findNavController().navigateUp()
    }

    /**
     * The view model belongs to the root parent fragment and outlives this one, so its data is
     * cleared here and the next review does not show the previous one's details.
     */
    override fun onDestroy() {
        viewModel.clearData()
        super.onDestroy()

    }
}
