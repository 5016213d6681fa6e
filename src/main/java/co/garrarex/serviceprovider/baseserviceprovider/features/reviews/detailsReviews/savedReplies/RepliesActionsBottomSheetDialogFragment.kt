/*
 * Shows a bottom sheet that lists saved replies for one review and sends the chosen reply to the
 * customer. The review id, type, fromClient flag and the replies as a JSON string come from the
 * fragment arguments, which are read when the view is created. Tapping the send button passes the
 * adapter's selected reply to RepliesActionsViewModel. When that view model's data LiveData emits,
 * the sheet dismisses itself and sets updatedDetails on the review details view model. Both view
 * models are scoped to the root parent fragment, so they outlive this sheet.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.reviews.detailsReviews.savedReplies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.reviews.detailsReviews.ReviewsDetailViewModel
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.Reply
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.ReplyData

import com.calridex.basecleanarchitecture.base.platform.BaseBottomSheetDialogFragment
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RepliesActionsBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<RepliesActionsViewModel>() {
    /**
     * Scopes this sheet's own view model to the root parent fragment instead of the sheet, so its
     * state survives after the sheet is dismissed.
     */
    override fun getFrom(): () -> ViewModelStoreOwner = { getRootParentFragment() }
    private val reviewDetailsViewModel: ReviewsDetailViewModel by sharedViewModel(from = { getRootParentFragment() })
    /**
     * Stays null when there are no replies, so the send handler then does nothing.
     */
    private var adapter: ReviewsRepliesListAdapter? = null
    private var replies: ArrayList<Reply>? = null
    private var reviewId = ""
    private var type = ""
    private var fromClient = false

    /**
     * On each start, opens the sheet fully expanded and sizes it to its content, so it does not
     * stop at the collapsed peek height.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog

        dialog?.let {
            val bottomSheet: FrameLayout? =
                it.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }


    /**
     * Replaces default back handling so that back navigates up through the navigation controller.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                back()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
    }

    private fun back() {
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_replies_actions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to false and to empty strings.
        fromClient = arguments?.getBoolean("fromClient") ?: false
        reviewId = arguments?.getString("reviewId") ?: ""
        type = arguments?.getString("type") ?: ""
        replies =
            Gson().fromJson(arguments?.getString("replies"), ReplyData::class.java).replies
        // Only "1" selects the positive title and icon; any other value, including the empty
        // default, shows the negative one.
        if (type == "1") {
            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.positive)
            requireView().findViewById<TextView>(R.id.title).setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_insert_emoticon),
                null,
                null
            )
        } else {
            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.negative)
            requireView().findViewById<TextView>(R.id.title)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_round_editor_insert_emoticon
                    ),
                    null,
                    null
                )

        }


        // With no replies, the send button is hidden, the empty-state layout is shown and no
        // adapter is created.
        if (replies.isNullOrEmpty()) {
            requireView().findViewById<MaterialButton>(R.id.buttonSendToCustomer).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.noRepliesCL).visibility =
                View.VISIBLE
        } else {
            adapter = ReviewsRepliesListAdapter(replies!!)
            requireView().findViewById<RecyclerView>(R.id.replies_list).adapter = adapter
            requireView().findViewById<ConstraintLayout>(R.id.noRepliesCL).visibility =
                View.GONE
            requireView().findViewById<MaterialButton>(R.id.buttonSendToCustomer).visibility =
                View.VISIBLE
        }

        requireView().findViewById<MaterialButton>(R.id.buttonSendToCustomer).setOnClickListener {

            // Nothing is sent when the adapter holds no selected item.
            val reply = adapter?.getSelectedItem()
            if (reply != null) {
                viewModel.send(reviewId, reply, type, fromClient)
            }
        }

        // A non-null event means the send succeeded: the sheet closes and updatedDetails is set to
        // true on the shared review details view model.
        viewModel.data.observe(this, Observer {
            if (it != null) {
                dismiss()
                reviewDetailsViewModel.updatedDetails.value = true
            }
        })
    }

    /**
     * The view model outlives this sheet, so its data is cleared here; otherwise a later sheet
     * observing it would receive the old event and dismiss at once.
     */
    override fun onDestroy() {
        // Disabled and removed explicitly, on top of the removal tied to the lifecycle.
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
        viewModel.clearData()
        super.onDestroy()

    }


}
