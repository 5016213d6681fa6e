/*
 * Renders a list of Reply items into reply_list_item rows and lets ListAdapter with DiffCallback
 * work out the updates. Every row gets the same click listener for its delete action.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.replies.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.Reply

class ReplyListAdapter(
    private val clickListener: OnReplyClickListener
) : ListAdapter<Reply, ReplyViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
        return ReplyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.reply_list_item,
                parent,
                false
            )
        )
    }

    /**
     * getItem reads from the list most recently passed to submitList, so position refers to that
     * list's current contents.
     */
    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        val reply = getItem(position)
        holder.bind(reply, clickListener)
    }
}
