/*
 * Renders a calendar as an outer RecyclerView in which each row is one inner list of bookings.
 * Each row is shown as a horizontal inner RecyclerView. Every bind gives that inner view a new
 * CalendarColumnAppointmentsAdapter, which is handed the row's bookings and the shared
 * onAppointmentClick callback.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.appointmentbooking.ApiAppointmentBooking
import kotlinx.android.synthetic.main.item_home_calendar_vertical.view.*

class CalendarAppointmentsAdapter(
    private val items: List<List<ApiAppointmentBooking?>>,
    val onAppointmentClick: (ApiAppointmentBooking?) -> Unit
) : RecyclerView.Adapter<CalendarAppointmentsAdapter.AppointmentsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentsViewHolder {
        return AppointmentsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_home_calendar_vertical, parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AppointmentsViewHolder, position: Int) {
        // The booking list is copied into a new ArrayList so that padding an empty row in bind
        // does not change the list this adapter was given.
        holder.bind(items[position]?.let { ArrayList<ApiAppointmentBooking?>(it) })
    }

    inner class AppointmentsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: ArrayList<ApiAppointmentBooking?>?) = with(itemView) {
            // An empty column still gets one (empty) cell
            if (item != null && item.size == 0) {
                item.add(null)
            }
            // A new layout manager is set on every bind. Returning false from
            // canScrollHorizontally stops the row scrolling sideways even though its cells are
            // laid out horizontally.
            listOfVerticalAppointments.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }.apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            listOfVerticalAppointments.adapter = CalendarColumnAppointmentsAdapter(
                item,
                onAppointmentClick
            )
            // Row views are recycled, so without this check every rebind would stack another
            // divider decoration on the same inner list.
            if (listOfVerticalAppointments.itemDecorationCount == 0) {
                listOfVerticalAppointments.addItemDecoration(
                    DividerItemDecoration(
                        listOfVerticalAppointments.context,
                        DividerItemDecoration.HORIZONTAL
                    )
                )
            }
        }


    }


}
