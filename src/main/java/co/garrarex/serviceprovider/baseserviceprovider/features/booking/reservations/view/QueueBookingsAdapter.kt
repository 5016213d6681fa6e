/*
 * Shows a list of queue bookings, one row each, with client name, service count, queue number, an
 * optional estimated waiting time and a status badge. Each row is filled in bind, which ends by
 * calling setBookingStatus to style the badge. The call button opens the phone dialer with the
 * customer's mobile number. The details button passes the row's booking to onItemDetailsClick.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.view

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.queuebookings.ApiQueueBooking
import co.garrarex.serviceprovider.baseserviceprovider.utils.hide
import com.calridex.basecleanarchitecture.utils.isNotNull
import com.calridex.basecleanarchitecture.utils.toStringOrNull
import kotlinx.android.synthetic.main.item_home_booking_queue.view.*

class QueueBookingsAdapter(private val items: List<ApiQueueBooking>, val onItemDetailsClick: (ApiQueueBooking) -> Unit) :
        RecyclerView.Adapter<QueueBookingsAdapter.QueueBookingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QueueBookingViewHolder {
        return QueueBookingViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_home_booking_queue, parent, false))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: QueueBookingViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class QueueBookingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: ApiQueueBooking) {
            itemView.txtClientName.text = item.customerName
            itemView.txtServices.text = itemView.resources.getString(R.string.booking_number_of_services, item.serviceList?.size.toString())
            itemView.txtClientQueueNo.text =
                    itemView.resources.getString(R.string.booking_queue_number, item.queueNumber.toStringOrNull() ?: 0)
            // Visibility is set back to VISIBLE because a recycled holder may still have the view
            // hidden from binding an earlier row that had no waiting time.
            if (item.estimateWaitingTime.isNotNull()) {
                itemView.txtEstimationTime.visibility = View.VISIBLE
                // The first part is read as hours and the second as minutes, e.g. "01:25" becomes
                // "01 <hour label> 25 <minute label>" before being put into the estimate string.
                item.estimateWaitingTime?.split(":").apply {
                    val waitingTime =
                            "${this?.get(0)} ${itemView.resources.getString(R.string.service_provider_details_hour)} ${this?.get(1)} ${itemView.resources.getString(
                                    R.string.service_provider_details_minute)}"
                    itemView.txtEstimationTime.text = itemView.resources.getString(R.string.booking_estimate_time, waitingTime)
                }
            } else {
                itemView.txtEstimationTime.hide()
            }

            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            itemView.btnCall.setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${item.customerMobile}")
                itemView.context.startActivity(intent)
            }
            itemView.btnDetails.setOnClickListener {
                onItemDetailsClick(item)
            }


            setBookingStatus(item.bookingStatusID)
        }

        /**
         * The defaults describe the done state; only ids 2 (cancelled) and 1 (confirmed) overwrite
         * them, so any other id shows as done.
         */
        private fun setBookingStatus(statusId: Int) {
            var textColor: Int = R.color.app_queue_status_closed_text
            var btnBackgroundColor: Int = R.color.app_queue_status_closed_background
            var statusString: String = itemView.resources.getString(R.string.booking_status_done)
            when (statusId) {
                2 -> {
                    statusString = itemView.resources.getString(R.string.booking_status_cancelled)
                    textColor = R.color.app_queue_status_canceled_text
                    btnBackgroundColor = R.color.app_queue_status_canceled_background
                }
                1 -> {
                    statusString = itemView.resources.getString(R.string.booking_status_confirmed)
                    textColor = R.color.app_queue_status_confirmed_text
                    btnBackgroundColor = R.color.app_queue_status_confirmed_background
                }
            }
            itemView.txtStatus.apply {
                this.text = statusString
                // The colour resource ids are resolved to colour values through ContextCompat,
                // because setTextColor and setBackgroundColor take colour values, not resource
                // ids.
                this.setTextColor(ContextCompat.getColor(this.context, textColor))
                this.setBackgroundColor(ContextCompat.getColor(this.context, btnBackgroundColor))
            }
        }
    }
}
