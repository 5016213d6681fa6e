/*
 * Lets RecyclerView diffing match two Reply values as one entry when their ids are equal, then
 * treat its content as unchanged only when equals holds.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.replies.list

import androidx.recyclerview.widget.DiffUtil
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.Reply

object DiffCallback : DiffUtil.ItemCallback<Reply>() {
    override fun areItemsTheSame(oldItem: Reply, newItem: Reply): Boolean {
        return (oldItem.id == newItem.id)
    }

    override fun areContentsTheSame(oldItem: Reply, newItem: Reply): Boolean {
        return (oldItem == newItem)
    }

}
