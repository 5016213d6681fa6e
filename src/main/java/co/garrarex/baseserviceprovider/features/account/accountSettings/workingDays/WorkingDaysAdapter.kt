/*
 * Binds a list of WorkingDay entries to rows showing the weekday name and start and end times, and
 * forwards delete and edit icon taps to an OnDeleteWorkDayClicked listener. The list is stored as
 * passed in, not copied, so the caller's later changes show only once the adapter is notified.
 */
package co.garrarex.baseserviceprovider.features.account.accountSettings.workingDays

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDay
import co.garrarex.serviceprovider.baseserviceprovider.R

import com.calridex.basecleanarchitecture.utils.toDateWithHoursMinuets24

import java.util.ArrayList

class WorkingDaysAdapter(
    private val items: ArrayList<WorkingDay>,
    private val onDeleteWorkDayClicked: OnDeleteWorkDayClicked,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * The second parameter is the view type despite its name. It is ignored because every row uses
     * the same layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int,
    ): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.working_days_list_item,
                    parent,
                    false
                )
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        // The day value indexes week_days directly, as in the delete dialog, so it must lie within
        // that array.
        holder.tvDayName.text =
            holder.itemView.context.resources.getStringArray(R.array.week_days)[items[position].day]
        // Fall back to the raw value when the time cannot be parsed
        try {
            // The Date from the helper is shown with hh:mm aa, a zero-padded 12-hour clock
            // followed by the AM/PM marker.
            holder.tvStartTime.text =
                DateFormat.format(
                    "hh:mm aa",
                    toDateWithHoursMinuets24(items[position].startTime)
                )
        } catch (e: Exception) {
            holder.tvStartTime.text = items[position].startTime
        }
        // The end time is parsed in its own try, so an unparsable start time does not stop a valid
        // end time from being formatted.
        try {
            holder.tvEndTime.text =
                DateFormat.format(
                    "hh:mm aa",
                    toDateWithHoursMinuets24(items[position].endTime)
                )
        } catch (e: Exception) {
            holder.tvEndTime.text = items[position].endTime
        }
        // Each listener captures the position from this bind and looks up the item only when
        // tapped.
        holder.deleteWorkingDay.setOnClickListener {
            onDeleteWorkDayClicked.onDeleteDay(
                position,
                items[position].day
            )
        }
        holder.editWorkingDay.setOnClickListener {
            onDeleteWorkDayClicked.onEditDay(
                items[position]
            )
        }
    }
}
