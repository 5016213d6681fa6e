/*
 * Wires the refer screen to its view model. The code arrives as an event and fills a text view,
 * and the copy and send buttons read that text view rather than the view model, so both act on
 * whatever is shown at that moment. The history list is paged: the first page's state drives the
 * loading, error and empty panels, and the try-again button asks the view model to retry.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.refer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import co.garrarex.baseserviceprovider.pagingUtils.Status
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentListHistoryBinding
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.EventObserver

/**
 * Refer a friend: my referral code, to copy or send, and the paged list of referral earnings.
 */
class ListHistoryFragment : BaseFragment<ListHistoryViewModel>() {
    private lateinit var binding: FragmentListHistoryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentListHistoryBinding>(
            inflater, R.layout.fragment_list_history, container, false
        ).apply {
            lifecycleOwner = this@ListHistoryFragment
            vm = viewModel
            topBarHistoryList.imageViewClose.setOnClickListener { findNavController().navigateUp() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.data.observe(viewLifecycleOwner, EventObserver { binding.code.text = it.data })
        binding.copy.setOnClickListener {
            // The clip label is the refer_friend string; the copied text is the code as currently
            // shown.
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.refer_friend), binding.code.text))
        }
        binding.buttonSendNow.setOnClickListener {
            // A plain-text share intent, put in a chooser so the user picks the app to send it
            // with.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, binding.code.text.toString())
            startActivity(Intent.createChooser(send, getString(R.string.refer_friend)))
        }
        viewModel.getCode()

        val adapter = HistoryAdapter()
        binding.historyList.adapter = adapter
        // The error panel's button retries through the view model, not through the adapter.
        binding.errorCL.tryAgainBtn.setOnClickListener { viewModel.retry() }
        viewModel.getHistory()
        viewModel.offersList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // Both observers re-check the empty state, because it depends on the list and on the
            // first-page status, and either one may arrive last.
            showNoHistory()
        }
        viewModel.initialNetworkState.observe(viewLifecycleOwner) {
            binding.loadingCL.root.isVisible = it.status == Status.RUNNING
            binding.errorCL.root.isVisible = it.status == Status.FAILED
            // msg is used as a string resource id; when it is null, a generic error text shows.
            binding.errorCL.errorMessageTV.setText(it.msg ?: R.string.error_something_went_wrong)
            showNoHistory()
        }
    }

    /** The empty state shows only once the first page has loaded with nothing in it. */
    private fun showNoHistory() {
        // A null list or an unknown status counts as not empty, so the panel stays hidden until
        // both are known.
        binding.noHistoryCL.isVisible = viewModel.offersList.value?.isEmpty() == true &&
                viewModel.initialNetworkState.value?.status == Status.SUCCESS
    }
}
