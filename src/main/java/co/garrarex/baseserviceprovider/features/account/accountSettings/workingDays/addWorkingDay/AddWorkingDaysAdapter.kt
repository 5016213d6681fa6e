/*
 * Shows one row per weekday in a RecyclerView, each with a check box and a start and end time, and
 * writes the user's edits back into the shared WorkingDayWithCheck list. Binding sets the day name
 * from the week_days array, the two times and the check state. Checking a row darkens its times
 * and makes them open a TimePickerDialog; unchecking greys them and removes the click handlers.
 * selectTime opens the picker at the row's current time, or at the clock time when the text is the
 * --:-- placeholder. It rounds the picked minute up to a multiple of five and keeps start before
 * end, calling onTimeValidationError and leaving the item unchanged when that order fails.
 */
package co.garrarex.baseserviceprovider.features.account.accountSettings.workingDays.addWorkingDay

import android.app.TimePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TimePicker

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDayWithCheck
import co.garrarex.serviceprovider.baseserviceprovider.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * items is read and written in place: check, startTime and endTime are set on its elements, so the
 * caller sees every edit through the same list. onTimeValidationError is invoked whenever a picked
 * start is not before the shown end, or a picked end is not after the shown start.
 */
class AddWorkingDaysAdapter(val items: MutableList<WorkingDayWithCheck>,
                            val onTimeValidationError:OnTimeValidationError) :
        RecyclerView.Adapter<ViewHolder>() {


    /**
     * Every row uses the same add_working_days_item layout, and viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view =
                LayoutInflater.from(parent.context).inflate(
                        R.layout.add_working_days_item,
                        parent,
                        false
                )

        return ViewHolder(
                view
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // day is used directly as an index into week_days, so it has to lie within that array's
        // bounds.
        holder.tvDayName.text = holder.itemView.context.resources.getStringArray(R.array.week_days)[items[position].day]
        holder.tvStartTime.text = items[position].startTime
        holder.tvEndTime.text = items[position].endTime
        // Colours and the time click handlers below follow the check box when its state changes;
        // the box takes the item's stored check once the listener is set, and the handlers read
        // the holder's current position, so a recycled row edits its own item.
        holder.tvDayName.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            // Writes the new state into items at the position captured when this bind ran, then
            // restyles the row to match.
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    items[position].check = true
                    holder.tvStartTime.setTextColor(
                            ContextCompat.getColor(
                                    holder.itemView.context, R.color.black
                            )
                    )
                    holder.tvEndTime.setTextColor(
                            ContextCompat.getColor(
                                    holder.itemView.context, R.color.black
                            )
                    )
                    holder.tvToLabel.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context, R.color.black
                        )
                    )
                    holder.imgEditTime.visibility = View.VISIBLE
                    holder.tvStartTime.setOnClickListener {

                        // true marks the start field, so the picked value is checked against the
                        // end time rather than the start.
                        selectTime(
                                holder,
                                it.context.getString(R.string.working_days_start),
                                holder.adapterPosition,
                                true
                        )
                    }
                    holder.tvEndTime.setOnClickListener {

                        selectTime(
                                holder,
                                it.context.getString(R.string.working_days_end),
                                holder.adapterPosition,
                                false
                        )
                    }
                } else {
                    items[position].check = false
                    holder.tvStartTime.setTextColor(
                            ContextCompat.getColor(
                                    holder.itemView.context, R.color.ashgrey
                            )
                    )
                    holder.tvEndTime.setTextColor(
                            ContextCompat.getColor(
                                    holder.itemView.context, R.color.ashgrey
                            )
                    )
                    holder.tvToLabel.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context, R.color.ashgrey
                        )
                    )
                    // With the handlers removed, tapping the times of an unchecked day opens no
                    // picker, and the edit icon is hidden.
                    holder.tvStartTime.setOnClickListener(null)
                    holder.tvEndTime.setOnClickListener(null)
                    holder.imgEditTime.visibility = View.GONE
                    holder.itemView.setOnClickListener(null)
                }
            }
        })
        holder.tvDayName.isChecked = items[position].check
    }


    fun selectTime(
            holder: ViewHolder,
            string: String,
            position: Int,
            isStartTime: Boolean
    ) {
        // The picker defaults to the current hour and minute, which are kept only when the field
        // still shows the --:-- placeholder.
        val calendar = Calendar.getInstance()
        var hours = calendar.get(Calendar.HOUR_OF_DAY)
        var minute = calendar.get(Calendar.MINUTE)
        if (isStartTime && holder.tvStartTime.text.toString() != "--:--") {
            // The shown text is in 12-hour form; reformatting its parsed value with HH gives the
            // 24-hour hour the picker expects. For example 02:30 PM gives 14 here, and mm gives 30
            // below.
            hours = SimpleDateFormat("HH").format(
                    SimpleDateFormat(
                            "hh:mm aa"
                    ).parse(holder.tvStartTime.text.toString())
                            ?: 0
            ).toInt()
            minute = SimpleDateFormat("mm").format(
                    SimpleDateFormat(
                            "hh:mm aa"
                    ).parse(holder.tvStartTime.text.toString())
                            ?: 0
            ).toInt()

        } else if (!isStartTime && holder.tvEndTime.text.toString() != "--:--") {
            hours = SimpleDateFormat("HH").format(
                    SimpleDateFormat(
                            "hh:mm aa"
                    ).parse(holder.tvEndTime.text.toString())
                            ?: 0
            ).toInt()
            minute = SimpleDateFormat("mm").format(
                    SimpleDateFormat(
                            "hh:mm aa"
                    ).parse(holder.tvEndTime.text.toString())
                            ?: 0
            ).toInt()
        }
        // The last argument false opens the picker in 12-hour mode. The listener captures holder,
        // position and isStartTime from this call.
        var timePickerDialog =


                TimePickerDialog(holder.itemView.context,
                        object : TimePickerDialog.OnTimeSetListener {
                            override fun onTimeSet(
                                    p0: TimePicker?,
                                    hour: Int,
                                    minute: Int
                            ) {
                                // The picker's hour runs from 0 to 23 and the minute is rounded
                                // first. For example hour 9 and minute 3 give 9:5, which parses as
                                // 09:05 and is shown as 09:05 AM.
                                val selectedTime = SimpleDateFormat("hh:mm aa").format(
                                        SimpleDateFormat("HH:mm").parse("$hour:${convertIntToNextFiveMultiples(minute)}")!!
                                )

                                if (isStartTime) {
                                    if (holder.tvEndTime.text.toString()
                                                    != "--:--") {

                                        // Here startDate holds the parsed end time. Both strings
                                        // carry only a time of day, so the parsed dates fall on
                                        // the same day and compare by time alone.
                                        var startDate = SimpleDateFormat(
                                                "hh:mm aa"
                                        ).parse(holder.tvEndTime.text.toString())
                                                ?: Date()
                                        var selectedDate = SimpleDateFormat(
                                                "hh:mm aa"
                                        ).parse(selectedTime) ?: Date()
                                        // A start equal to or after the end is refused. With an
                                        // end of 05:00 PM, picking 05:00 PM calls the error
                                        // callback and keeps the old start.
                                        if (startDate.time <= selectedDate.time)
                                        {
                                            onTimeValidationError.onValidationError()
                                        }
                                        else {
                                            items[position].startTime = selectedTime
                                            holder.tvStartTime.text = selectedTime
                                        }
                                    } else {
                                        // With no end time yet there is nothing to compare
                                        // against, so any start is stored.
                                        items[position].startTime = selectedTime
                                        holder.tvStartTime.text =
                                                selectedTime
                                    }
                                } else {
                                    if (holder.tvStartTime.text.toString()
                                                    != "--:--"
                                    ) {

                                        val selectedStartTime = SimpleDateFormat(
                                                "hh:mm aa"
                                        ).parse(holder.tvStartTime.text.toString())
                                        // Midnight as an end time is treated as the last slot of the day
                                        var newSelectedTime = if(selectedTime == "12:00 AM")
                                            "11:55 PM"
                                        else selectedTime
                                        // The end must be strictly after the start, so the mapped
                                        // 11:55 PM passes for any start up to 11:50 PM.
                                        if ((SimpleDateFormat(
                                                        "hh:mm aa"
                                                ).parse(newSelectedTime)?.time ?: 0) <= (selectedStartTime?.time
                                                        ?: 0)) {
                                            onTimeValidationError.onValidationError()
                                        } else {
                                            items[position].endTime = newSelectedTime
                                            holder.tvEndTime.text = newSelectedTime
                                        }
                                    }else{
                                        // Without a start time the picked end is stored as is, so
                                        // 12:00 AM is not mapped to 11:55 PM on this path.
                                        items[position].endTime = selectedTime
                                        holder.tvEndTime.text = selectedTime
                                    }
                                }
                            }

                        },
                        hours,
                        minute,
                        false
                )
        // The title is the start or end label passed in by the row's click handler.
        timePickerDialog.setTitle(string)
        timePickerDialog.show()


    }

    // Rounds minutes from 1 to 54 up to the next multiple of five
    private fun convertIntToNextFiveMultiples(x: Int): Int {
        // For example 7 gives 7 + 5 - 2 = 10, and 10 stays 10. 0 and 55 to 59 are returned
        // unchanged, so the result never reaches 60.
        if (x in 1..54) {
            if (x % 5.0 != 0.0)
                return (x + 5 - x % 5)
            else
                return x
        } else
            return x
    }

    /**
     * There is one row per element of items, including unchecked days.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
