/*
 * Renders one calendar column of appointment bookings as cells, each showing the time range,
 * client name, service count and a status-coloured background. The adapter passes the item at each
 * position to its view holder, and tapping a cell hands that booking to onAppointmentClick. Both
 * the list and its entries may be null, and a null entry leaves its cell's views as they are.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.appointmentbooking.ApiAppointmentBooking
import kotlinx.android.synthetic.main.item_home_calendar_appointment.view.*

class CalendarColumnAppointmentsAdapter(private val items: List<ApiAppointmentBooking?>?, val onAppointmentClick: (ApiAppointmentBooking) -> Unit) :
        RecyclerView.Adapter<CalendarColumnAppointmentsAdapter.AppointmentViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentViewHolder {
        return AppointmentViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_home_calendar_appointment,
                                                            parent,
                                                            false))
    }

    // a null list still yields one empty cell
    override fun getItemCount() = items?.size ?: 1

    // When items is null the get call is skipped, so the single cell counted by getItemCount is
    // bound with null.
    override fun onBindViewHolder(holder: AppointmentViewHolder, position: Int) {
        holder.bind(items?.get(position))
    }

    inner class AppointmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: ApiAppointmentBooking?) {
            item?.also {
                itemView.txtTimeSlot.text = "${getHour(it.timeRangeModel?.from)} - ${getHour(it.timeRangeModel?.to)}"
                itemView.txtClientName.text = itemView.resources.getString(R.string.booking_calendar_client, it.customerName)
                itemView.txtServicesCount.text = itemView.resources.getString(R.string.booking_number_of_services, it.bookingServiesCount.toString())
                itemView.setBackgroundResource(getStatusColor(it.bookingStatus))
                // The lambda captures item, which is non-null inside this also block, so the
                // callback always gets a real booking.
                itemView.setOnClickListener {
                    onAppointmentClick(item)
                }
            }

        }

        /**
         * Keeps only the first two colon-separated parts, e.g. "09:30:00" becomes "09:30"; a null
         * time gives an empty string.
         */
        private fun getHour(hour: String?) = hour?.split(":")?.run { "${get(0)}:${get(1)}" } ?: ""


        /**
         * Status 3 maps to closed, 2 to canceled and 1 to confirmed; any other value, including
         * null, gets the pending colour.
         */
        @ColorRes
        private fun getStatusColor(status: Int?) = when (status) {
            3 -> {
                R.color.app_queue_status_closed_background
            }
            2 -> {
                R.color.app_queue_status_canceled_background
            }
            1 -> {
                R.color.app_queue_status_confirmed_background
            }
            else -> {
                R.color.app_color_pending
            }
        }

    }

}
