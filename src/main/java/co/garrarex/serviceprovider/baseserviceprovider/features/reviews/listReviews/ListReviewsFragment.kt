/*
 * Shows the provider's header (name, rating, count, image) above a paged list of reviews. Later
 * pages report their state to the adapter, and the first page's state drives the full-screen
 * panels. onCreateView sets up binding, the back button and the list; observers and the first
 * loads start in onViewCreated. After a successful report or reply, reload invalidates the current
 * data source so a new one loads the reviews, and it fetches the header again. The adapter calls
 * back into this fragment through OnReportReviewClick.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.reviews.listReviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import co.garrarex.baseserviceprovider.pagingUtils.Status
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentListReviewsBinding
import co.garrarex.serviceprovider.baseserviceprovider.databinding.ReportReviewAlertDialogBinding
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.Review

import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.squareup.picasso.Picasso

/**
 * Reviews of my business, paged, under my rating; each can be reported or quickly replied to.
 */
class ListReviewsFragment : BaseFragment<ListReviewsViewModel>(), OnReportReviewClick {

    private lateinit var binding: FragmentListReviewsBinding
    /**
     * Created on first use; the lambda gives the adapter a way to retry through the view model.
     */
    private val adapter by lazy { ReviewsAdapter(this) { viewModel.retry() } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListReviewsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.reviewsList.adapter = adapter
        // The error and loading panels are nullable in this binding, hence the safe calls
        // throughout.
        binding.errorCL?.tryAgainBtn?.setOnClickListener { viewModel.retry() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.serviceProviderInfo.observe(viewLifecycleOwner, Observer { info ->
            binding.salonName.text = info.spName
            // A missing rating shows 0.0 as text and no stars; a missing count shows 0.
            binding.spRating.text = (info.rate ?: 0.0).toString()
            binding.rate.rating = info.rate?.toFloat() ?: 0f
            binding.numOfRates.text = (info.noOfRatings ?: 0).toString()
            // A null or empty image address leaves the image view as it is, so Picasso is not
            // handed an empty path.
            info.image?.takeIf { it.isNotEmpty() }?.let { Picasso.get().load(it).into(binding.ivSpImage) }
        })
        viewModel.getServiceProviderInfo()

        viewModel.getReview()
        viewModel.reviewsList.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
            updateNoReviews()
        })
        // Later pages' state goes to the adapter; the first page's state drives the panels below.
        viewModel.networkState.observe(viewLifecycleOwner, Observer { adapter.setNetworkState(it) })
        viewModel.initialNetworkState.observe(viewLifecycleOwner, Observer {
            binding.loadingCL?.root?.visibility = if (it.status == Status.RUNNING) View.VISIBLE else View.GONE
            binding.errorCL?.root?.visibility = if (it.status == Status.FAILED) View.VISIBLE else View.GONE
            updateNoReviews()
        })
        // A report or a reply changes the reviews: load them again.
        viewModel.hasReportSuccess.observe(viewLifecycleOwner, EventObserver { reload() })
        viewModel.sendText.observe(viewLifecycleOwner, EventObserver { reload() })
    }

    private fun updateNoReviews() {
        val status = viewModel.initialNetworkState.value?.status
        val empty = viewModel.reviewsList.value?.isEmpty() ?: true
        // A null list counts as empty, and the panel shows unless the first page is loading or
        // failed, so it can show before any status arrives.
        binding.noReviewaCL.visibility =
            if (empty && status != Status.RUNNING && status != Status.FAILED) View.VISIBLE else View.GONE
    }

    private fun reload() {
        // Does nothing if the list has not arrived yet; otherwise the current source is
        // invalidated and the factory supplies a new one.
        viewModel.reviewsList.value?.dataSource?.invalidate()
        viewModel.getServiceProviderInfo()
    }

    override fun reportReview(review: Review) {
        val dialogBinding = ReportReviewAlertDialogBinding.inflate(layoutInflater)
        // show() builds and displays the dialog at once; the buttons are wired afterwards on the
        // returned instance.
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).show()
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnApprove.setOnClickListener {
            dialog.dismiss()
            // A review without an id is not reported, though the dialog still closes.
            review.reviewId?.let { viewModel.reportReview(it) }
        }
    }

    override fun sendReply(reply: String, review: Review) {
        // The review's id goes as text along with the reply; a success arrives through sendText,
        // which triggers reload.
        viewModel.sendReviewReply(review.reviewId.toString(), reply, false)
    }
}
