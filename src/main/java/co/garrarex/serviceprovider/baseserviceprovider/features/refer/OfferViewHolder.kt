/*
 * Fills one history row with its profit label, name and a reformatted creation date.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.refer

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.entites.History

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(history: History) {
        itemView.findViewById<TextView>(R.id.profitLabelTV).text =
            "${itemView.context.getString(R.string.profit)} ${history.value} ${itemView.context.getString(
                R.string.sar
            )}"
        itemView.findViewById<TextView>(R.id.salonNameTV).text = history.name

        val c = Calendar.getInstance()
        val dateFormate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // createdDate is read with this zone-less pattern in the device's default locale and time
        // zone, and text not starting in this shape makes parse throw ParseException.
        c.time = dateFormate.parse(history.createdDate)
        // For example, "2021-03-05T14:30:00" becomes "Friday , 05 Mar 2021", with names kept in
        // English.
        val date = SimpleDateFormat("EEEE , dd MMM yyyy", Locale.ENGLISH).format(c.time)

        itemView.findViewById<TextView>(R.id.dateTV).text = date

    }
}
