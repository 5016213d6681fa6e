package co.garrarex.baseserviceprovider.pagingUtils

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.NetworkStateListItemBinding

/**
 * The footer row of a paged list (network_state_list_item): loading text while a page loads, the
 * error with a retry button when it failed.
 */
class NetworkStateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = NetworkStateListItemBinding.bind(view)

    fun bind(retryCallback: () -> Unit, networkState: NetworkState?) {
        binding.loadingIndicator.isVisible = networkState?.status == Status.RUNNING
        binding.errorMessageTV.isVisible = networkState?.status == Status.FAILED
        binding.retryBtn.isVisible = networkState?.status == Status.FAILED
        binding.errorMessageTV.setText(networkState?.msg ?: R.string.error_something_went_wrong)
        binding.retryBtn.setOnClickListener { retryCallback() }
    }
}
