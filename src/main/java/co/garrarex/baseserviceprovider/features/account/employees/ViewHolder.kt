/*
 * Caches an employee row's views: photo, name, type, assigned-services count and a nested
 * RecyclerView for that employee's stop times. Lookups run once per inflated row, and a field is
 * null if the layout lacks its id.
 */
package co.garrarex.baseserviceprovider.features.account.employees

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R

class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
    val employeeImg = itemView.findViewById<ImageView>(R.id.employeeImg)
    val employeeName = itemView.findViewById<TextView>(R.id.employeeName)
    val employeeType = itemView.findViewById<TextView>(R.id.employeeType)
    val assignedServicesCount = itemView.findViewById<TextView>(R.id.assignedServicesCount)
    val employeeStopTimes = itemView.findViewById<RecyclerView>(R.id.employeeStopTimes)
}
