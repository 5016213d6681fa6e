/*
 * Shows chair offers in a RecyclerView list; ListAdapter diffs each submitted list on a background
 * thread with DiffCallback, and every bound row forwards its click to the single
 * OnChairClickedListener passed in.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.response.ChairModel

class ChairsAdapter(private val onClick: OnChairClickedListener) :
    ListAdapter<ChairModel, ChairsViewHolder>(DiffCallback) {




    /**
     * Inflated without attaching (false), because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChairsViewHolder {
        return ChairsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chair_book, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ChairsViewHolder, position: Int) {

        holder.bind(getItem(position), onClick)
    }

    /**
     * Rows match by id; then the equals of ChairModel decides whether a matched row is rebound, so
     * an equal item keeps its view untouched.
     */
    object DiffCallback : DiffUtil.ItemCallback<ChairModel>() {
        override fun areItemsTheSame(
            oldItem: ChairModel,
            newItem: ChairModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ChairModel,
            newItem: ChairModel
        ): Boolean {
            return oldItem == newItem
        }

    }
}
