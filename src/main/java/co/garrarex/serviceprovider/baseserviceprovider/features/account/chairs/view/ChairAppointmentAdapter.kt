/*
 * Feeds a RecyclerView with chair booking records. Each row inflates chair_booking_item into a
 * ChairAppointmentHolder, and binding hands the record at that position to the holder. Lists
 * arrive through submitList, and DiffCallback decides how the old and new lists are compared.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.entity.ChairBookingResponse

class ChairAppointmentAdapter :
    ListAdapter<ChairBookingResponse, ChairAppointmentHolder>(
        DiffCallback
    ) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChairAppointmentHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.chair_booking_item, parent, false)
        return ChairAppointmentHolder(view)
    }


    override fun onBindViewHolder(holder: ChairAppointmentHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    object DiffCallback : DiffUtil.ItemCallback<ChairBookingResponse>() {
        override fun areItemsTheSame(
            oldItem: ChairBookingResponse,
            newItem: ChairBookingResponse
        ): Boolean {
            // Returning false means DiffUtil matches no old item to a new one, so each new list is
            // applied as removals and insertions and areContentsTheSame is not reached.
            return false
        }

        override fun areContentsTheSame(
            oldItem: ChairBookingResponse,
            newItem: ChairBookingResponse
        ): Boolean {
            return oldItem == newItem
        }
    }
}
