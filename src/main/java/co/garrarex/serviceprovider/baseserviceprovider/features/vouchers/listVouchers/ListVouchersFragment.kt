/*
 * Wires the vouchers screen: data binding and the close button in onCreateView, then the paged
 * adapter, the retry button, the first load and the observers in onViewCreated. The list feeds the
 * adapter, while the first page's status drives the loading, error and empty panels. A tap
 * reported by the adapter comes back here through OnVoucherClickListener and is passed to the view
 * model.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.listVouchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import co.garrarex.baseserviceprovider.pagingUtils.Status
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentListVouchersBinding
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher
import com.calridex.basecleanarchitecture.base.platform.BaseFragment

/**
 * My vouchers, paged; a tap opens a voucher's details and the action button creates a voucher.
 */
class ListVouchersFragment : BaseFragment<ListVouchersViewModel>(), OnVoucherClickListener {
    private lateinit var binding: FragmentListVouchersBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentListVouchersBinding>(
            inflater, R.layout.fragment_list_vouchers, container, false
        ).apply {
            lifecycleOwner = this@ListVouchersFragment
            vm = viewModel
            topBarVoucherList.imageViewClose.setOnClickListener { findNavController().navigateUp() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is the click listener, so taps reach voucherDetails below.
        val adapter = VouchersAdapter(this)
        binding.voucherList.adapter = adapter
        binding.errorCL.tryAgainBtn.setOnClickListener { viewModel.retry() }

        // Both observers below are tied to the view's lifecycle, so they stop when the view is
        // destroyed.
        viewModel.getVouchers()
        viewModel.offersList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            showNoVouchers()
        }
        viewModel.initialNetworkState.observe(viewLifecycleOwner) {
            // The loading and error panels follow the first page only; later pages do not change
            // them.
            binding.loadingCL.root.isVisible = it.status == Status.RUNNING
            binding.errorCL.root.isVisible = it.status == Status.FAILED
            // msg is a string resource id; when it is null, a generic error shows.
            binding.errorCL.errorMessageTV.setText(it.msg ?: R.string.error_something_went_wrong)
            showNoVouchers()
        }
    }

    /** The empty state shows only once the first page has loaded with nothing in it. */
    private fun showNoVouchers() {
        // Needs a loaded, empty list and a successful first page; a null list or an unknown status
        // keeps the panel hidden, for example while the first request is still running.
        binding.noVouchersCL.isVisible = viewModel.offersList.value?.isEmpty() == true &&
                viewModel.initialNetworkState.value?.status == Status.SUCCESS
    }

    override fun voucherDetails(voucher: Voucher) {
        viewModel.openVoucherDetail(voucher)
    }
}
