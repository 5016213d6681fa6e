/*
 * Renders each pause time as a single text line of labels, dates and times, with a delete icon
 * that passes the item's id to OnDeleteStopTimeClicked. Items are shown in the order of the given
 * ArrayList, and the shown code never modifies it.
 */
package co.garrarex.baseserviceprovider.features.account.employees

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.modules.account.employees.entities.PauseTime
import co.garrarex.serviceprovider.baseserviceprovider.R
import com.calridex.basecleanarchitecture.utils.toDateWithHoursMinuets24
import java.text.SimpleDateFormat
import java.util.Locale

class StopTimesAdapter(private val items: ArrayList<PauseTime>,
                       private val onDeleteStopTimeClicked: OnDeleteStopTimeClicked) :
    RecyclerView.Adapter<StopTimeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): StopTimeViewHolder {
        return StopTimeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.pause_time_item_2,parent,false))
    }

    override fun onBindViewHolder(holder: StopTimeViewHolder, position: Int) {
        // startDate and endDate are parsed as yyyy-MM-dd'T'HH:mm:ss and reprinted as a date only,
        // while startTime and endTime go through toDateWithHoursMinuets24 and print as 12-hour
        // hh:mm with an AM/PM marker.
        holder.stopTime.text = StringBuilder().apply {
            append(holder.itemView.context.getString(R.string.add_pause_time_stopped_from))
            append(" ")
            // an unparsable date falls back to the epoch
            if (Locale.getDefault() == Locale.ENGLISH) {
                append(SimpleDateFormat("dd/MM/yyyy").format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(items[position].startDate) ?: 0))
            } else {
                append(SimpleDateFormat("yyyy/MM/dd").format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(items[position].startDate) ?: 0))
            }
            append(" ")
            append(holder.itemView.context.getString(R.string.add_pause_time_stopped_to))
            append(" ")
            if (Locale.getDefault() == Locale.ENGLISH) {
                append(SimpleDateFormat("dd/MM/yyyy").format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(items[position].endDate) ?: 0))
            } else {
                append(SimpleDateFormat("yyyy/MM/dd").format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(items[position].endDate) ?: 0))
            }
            append(" ")
            append(holder.itemView.context.getString(R.string.add_pause_time_starts_from))
            append(" ")
            // Unlike the dates, times are formatted with the default locale, so the AM/PM markers
            // follow it; the stopped_to label is reused between start and end.
            append(SimpleDateFormat("hh:mm aa" , Locale.getDefault()).format(toDateWithHoursMinuets24(items[position].startTime)))
            append(" ")
            append(holder.itemView.context.getString(R.string.add_pause_time_stopped_to))
            append(" ")
            append(SimpleDateFormat("hh:mm aa" , Locale.getDefault()).format(toDateWithHoursMinuets24(items[position].endTime)))
        }


        // Reports the item's id, not its position; EmployeesFragment shows a confirmation dialog
        // before anything is deleted.
        holder.deleteStopTime.setOnClickListener {
            onDeleteStopTimeClicked.onDeleteStopTime(items[position].id)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
