/*
 * RecyclerView adapter that shows paged notifications plus one status row for loading or failure.
 * PagedListAdapter with DiffCallback handles the paged items. The fragment calls setNetworkState,
 * which decides whether the status row exists and tells the list that the row was inserted,
 * removed or changed. View types are layout resource ids, and both onCreateViewHolder and
 * onBindViewHolder switch on those ids. A tap on an item goes to onNotificationClicked. The retry
 * callback is handed to the status row's holder.
 */
package co.garrarex.serviceprovider.features.home.notifications.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.pagingUtils.NetworkState
import co.garrarex.baseserviceprovider.pagingUtils.NetworkStateViewHolder
import co.garrarex.serviceprovider.R
import co.garrarex.serviceprovider.databinding.NotificationsListItemBinding
import co.garrarex.serviceprovider.features.home.notifications.entities.Notification
import com.squareup.picasso.Picasso

/**
 * Paged notifications plus one trailing network-state row whenever the state is neither null nor
 * LOADED.
 */
class NotificationsAdapter(
    private val retryCallback: () -> Unit,
    private val onNotificationClicked: (Notification) -> Unit
) : PagedListAdapter<Notification, RecyclerView.ViewHolder>(DiffCallback) {
    /**
     * Holds the last state given to setNetworkState. It stays null until the first call, and a
     * null state shows no status row.
     */
    private var networkState: NetworkState? = null

    override fun getItemViewType(position: Int): Int {
        // The status row is always at the last position. For example, with 20 notifications and a
        // RUNNING state, itemCount is 21 and position 20 is the status row.
        return if (hasExtraRow() && position == itemCount - 1) R.layout.network_state_list_item
        else R.layout.notifications_list_item
    }

    /**
     * super.getItemCount counts only the paged items.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

    private fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = networkState
        // This must be read before the field changes, because hasExtraRow reads networkState.
        val hadExtraRow = hasExtraRow()
        networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            // The status row sits right after the paged items, so its position equals
            // super.getItemCount both when it is removed and when it is inserted.
            if (hadExtraRow) notifyItemRemoved(super.getItemCount())
            else notifyItemInserted(super.getItemCount())
        } else if (hasExtraRow && previousState != newNetworkState) {
            // The row stays but its state differs, for example RUNNING to FAILED, so the last row
            // is rebound in place. The comparison uses NetworkState's equals.
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.notifications_list_item ->
                NotificationViewHolder(NotificationsListItemBinding.inflate(inflater, parent, false))
            R.layout.network_state_list_item ->
                NetworkStateViewHolder(inflater.inflate(R.layout.network_state_list_item, parent, false))
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // getItem can return null for a position whose data is not loaded yet when
            // placeholders are on. Such a holder is then left as it was.
            R.layout.notifications_list_item -> getItem(position)?.let { (holder as NotificationViewHolder).bind(it) }
            R.layout.network_state_list_item -> (holder as NetworkStateViewHolder).bind(retryCallback, networkState)
        }
    }

    inner class NotificationViewHolder(private val binding: NotificationsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Notification) {
            binding.notificationTitleTV.text = item.title
            binding.notificationContentTV.text = item.body
            // The T between date and time becomes a space. A null creationDate sets the text to
            // null, which shows as empty.
            binding.notificationTimeTV.text = item.creationDate?.replace('T', ' ')
            if (!item.image.isNullOrEmpty()) Picasso.get().load(item.image).into(binding.ivNotifications)
            else {
                // Holders are recycled, so any load still pending for an earlier item is cancelled
                // before the fallback icon is set. Otherwise that load could land on this row
                // later.
                Picasso.get().cancelRequest(binding.ivNotifications)
                binding.ivNotifications.setImageResource(android.R.drawable.ic_dialog_info)
            }
            binding.notificationListItemCV.setOnClickListener { onNotificationClicked(item) }
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<Notification>() {
        /**
         * Rows are matched by id. A matched row is rebound only when Notification's equals reports
         * a difference.
         */
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Notification, newItem: Notification) = oldItem == newItem
    }
}
