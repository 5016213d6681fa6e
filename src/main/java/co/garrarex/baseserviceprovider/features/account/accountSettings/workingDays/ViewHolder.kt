/*
 * Caches the five child views of one working-day row. They are looked up once by id when the
 * holder is built, so each later bind reuses them instead of searching the view tree.
 */
package co.garrarex.baseserviceprovider.features.account.accountSettings.workingDays

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.garrarex.serviceprovider.baseserviceprovider.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvDayName: TextView = view.findViewById(R.id.workingDayName)
    val tvStartTime: TextView = view.findViewById(R.id.workingDayFrom)
    val tvEndTime: TextView = view.findViewById(R.id.workingDayTo)
    val deleteWorkingDay: ImageView = view.findViewById(R.id.deleteWorkingDay)
    val editWorkingDay: ImageView = view.findViewById(R.id.editWorkingDay)
}
