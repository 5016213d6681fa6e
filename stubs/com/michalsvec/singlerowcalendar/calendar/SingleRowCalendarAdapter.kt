// Stand-in for the single-row calendar library: the days' adapter of SingleRowCalendar.
package com.michalsvec.singlerowcalendar.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Date

class SingleRowCalendarAdapter(
    private val dates: List<Date>,
    private val viewManager: CalendarViewManager,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<SingleRowCalendarAdapter.CalendarViewHolder>() {
    var selected: Int? = null

    class CalendarViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int) =
        viewManager.setCalendarViewResourceId(position, dates[position], position == selected)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CalendarViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        viewManager.bindDataToCalendarView(holder, dates[position], position, position == selected)
        holder.itemView.setOnClickListener { onClick(holder.adapterPosition) }
    }

    override fun getItemCount() = dates.size
}
