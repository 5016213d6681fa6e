/*
 * Shows one client's reviews from the "id" argument. The view model loads them and the adapter
 * lists them. A tap opens that review's details by its id as a string, and errors show a retry
 * view.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.clients.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentListCustomerReviewsBinding

import com.calridex.basecleanarchitecture.base.platform.BaseFragment

/**
 * The reviews of one client (argument "id", the customer's id).
 */
class ListClientReviewsFragment : BaseFragment<ListCustomerReviewsViewModel>() {

    private lateinit var binding: FragmentListCustomerReviewsBinding
    /**
     * reviewId is passed on as a string.
     */
    private val adapter by lazy { CustomerReviewsAdapter { viewModel.openReviewDetail(it.reviewId.toString()) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListCustomerReviewsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.topBarReviewsList?.imageViewClose?.setOnClickListener { findNavController().navigateUp() }
        binding.reviewsList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty id, which is still sent to the load.
        val customerId = arguments?.getString("id").orEmpty()
        binding.errorCL?.tryAgainBtn?.setOnClickListener { viewModel.getReviews(customerId) }
        viewModel.reviews.observe(viewLifecycleOwner, Observer {
            // A delivered list hides any earlier error view.
            binding.errorCL?.root?.visibility = View.GONE
            adapter.submitList(it)
            binding.noReviewaCL.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        })
        // Loading starts after the observer is attached.
        viewModel.getReviews(customerId)
    }

    /**
     * Adds the error view, with its retry button, to whatever the base fragment shows for an
     * error.
     */
    override fun showError(error: com.calridex.basecleanarchitecture.Result.Error) {
        super.showError(error)
        binding.errorCL?.root?.visibility = View.VISIBLE
    }
}
