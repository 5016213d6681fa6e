/*
 * Caches the views of one working-day row, each looked up once when the holder is built.
 */
package co.garrarex.baseserviceprovider.features.account.accountSettings.workingDays.addWorkingDay

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.garrarex.serviceprovider.baseserviceprovider.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Each !! makes construction fail at once if the row layout lacks that id; the day name view
     * is a CheckBox, not a plain TextView.
     */
    val tvDayName = view.findViewById<CheckBox>(R.id.workingDayName)!!
    val tvStartTime = view.findViewById<TextView>(R.id.workingDayFrom)!!
    val tvEndTime = view.findViewById<TextView>(R.id.workingDayTo)!!
    val tvToLabel = view.findViewById<TextView>(R.id.workingDayToLabel)!!

    val imgEditTime = view.findViewById<ImageView>(R.id.addWorkingDayEditTime)!!
}
