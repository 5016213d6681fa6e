/*
 * Shows the wallet balance and a paged transactions list. The balance comes from the LiveData that
 * getHistory returns, filled by getWalletBalance. Transactions come from items: networkState feeds
 * the adapter's footer, and initialNetworkState feeds the full-screen loading, error and empty
 * views. Pull to refresh reloads both.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import co.garrarex.baseserviceprovider.pagingUtils.Status
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.HistoryFragmentBinding
import com.calridex.basecleanarchitecture.base.platform.BaseFragment

/**
 * The wallet: its balance and the paged list of its transactions; pulling down reloads both.
 */
class HistoryFragment : BaseFragment<HistoryViewModel>() {
    private lateinit var binding: HistoryFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<HistoryFragmentBinding>(
            inflater, R.layout.history_fragment, container, false
        ).apply {
            lifecycleOwner = this@HistoryFragment
            vm = viewModel
            arrowBackImgV.setOnClickListener { findNavController().navigateUp() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The balance observer attaches before getWalletBalance asks for the value.
        viewModel.getHistory().observe(viewLifecycleOwner) { binding.tvBalance.text = it.balance.toString() }
        viewModel.getWalletBalance()

        // A new adapter is made for each view; its callback retries a failed page from the list.
        val adapter = HistoryTransactionsAdapter { viewModel.retry() }
        binding.rvHistory.adapter = adapter
        binding.errorCL.tryAgainBtn.setOnClickListener { viewModel.retry() }
        // The tvTryAgain view refreshes the whole list, while the error button retries the failed
        // load.
        binding.tvTryAgain.setOnClickListener { viewModel.refresh() }
        binding.swipeToRefreshLayout.setOnRefreshListener {
            // Swiping reloads the balance and the list together.
            viewModel.getWalletBalance()
            viewModel.refresh()
        }
        // The transactions are requested before items is observed; the observer receives the
        // current value on attach.
        viewModel.getHistoryTransactions()
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            showNoData()
        }
        viewModel.networkState.observe(viewLifecycleOwner) { adapter.setNetworkState(it) }
        viewModel.initialNetworkState.observe(viewLifecycleOwner) {
            // Any first-page state ends the swipe spinner, so a finished reload stops it.
            binding.swipeToRefreshLayout.isRefreshing = false
            binding.loadingCL.root.isVisible = it.status == Status.RUNNING
            binding.errorCL.root.isVisible = it.status == Status.FAILED
            // A state without msg shows the generic error string.
            binding.errorCL.errorMessageTV.setText(it.msg ?: R.string.error_something_went_wrong)
            showNoData()
        }
    }

    /** The empty state shows only once the first page has loaded with nothing in it. */
    private fun showNoData() {
        binding.noDataCL.isVisible = viewModel.items.value?.isEmpty() == true &&
                viewModel.initialNetworkState.value?.status == Status.SUCCESS
    }
}
