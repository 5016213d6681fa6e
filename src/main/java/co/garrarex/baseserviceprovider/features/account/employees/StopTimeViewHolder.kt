/*
 * Caches a pause-time row's text view and delete icon, looked up once per inflated row so
 * StopTimesAdapter can bind without searching again.
 */
package co.garrarex.baseserviceprovider.features.account.employees

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R

class StopTimeViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
    val stopTime = itemView.findViewById<AppCompatTextView>(R.id.stopTime)
    val deleteStopTime = itemView.findViewById<ImageView>(R.id.deleteStopTime)
}
