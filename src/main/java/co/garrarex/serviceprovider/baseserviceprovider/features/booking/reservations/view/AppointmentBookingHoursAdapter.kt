/*
 * Shows a fixed list of hour strings in a RecyclerView, one row per string. Each row splits its
 * string on spaces and fills a time text and an AM/PM text.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.garrarex.serviceprovider.baseserviceprovider.R
import kotlinx.android.synthetic.main.item_home_calendar_hours.view.*

class AppointmentBookingHoursAdapter(private val items: List<String>) :
    RecyclerView.Adapter<AppointmentBookingHoursAdapter.HoursViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HoursViewHolder {
        return HoursViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_home_calendar_hours, parent, false)
        )
    }

    // The list is never changed after construction, so the row count stays equal to its size.
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: HoursViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class HoursViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Item is expected as "<time> <AM/PM>"
        fun bind(item: String) = with(itemView) {
            // For example, "9:00 AM" yields "9:00" and "AM". A string with no space has no second
            // part, so hour[1] is out of range, and anything after a second space is not shown.
            val hour = item.split(" ")
            txtTime.text = hour[0]
            txtAmOrPM.text = hour[1]
        }
    }
}
