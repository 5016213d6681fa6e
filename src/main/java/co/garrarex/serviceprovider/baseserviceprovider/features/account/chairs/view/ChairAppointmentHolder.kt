/*
 * Fills one chair booking row from a ChairBookingResponse. Names and phone numbers go straight
 * into text views, the price gets a currency label, the status text gets a colour chosen by its
 * id, and the duration's from and to strings are reformatted into a 12-hour time range. The
 * adapter reuses holders, so bind sets every field on each call.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.view

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.entity.ChairBookingResponse
import java.text.SimpleDateFormat

class ChairAppointmentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Captured once when the holder is created, before any bind recolours the status view, so
     * recycled rows can go back to the layout's colours.
     */
    private val defaultStatusColors = itemView.findViewById<TextView>(R.id.appointment_status).textColors
    fun bind(chairModel: ChairBookingResponse) {
        itemView.findViewById<TextView>(R.id.customer_name).text = chairModel.customerName
        itemView.findViewById<TextView>(R.id.customer_phone).text = chairModel.customerMobile
        itemView.findViewById<TextView>(R.id.provider_name).text = chairModel.spName
        itemView.findViewById<TextView>(R.id.provider_phone).text = chairModel.spNumber
        // The price is shown as received, followed by a space and the currency label, e.g. 50.0
        // becomes "50.0 " plus the currency string.
        itemView.findViewById<TextView>(R.id.chair_price).text =
            chairModel.chairPrice.toString() + " " + itemView.resources.getString(R.string.booking_currency)
        itemView.findViewById<TextView>(R.id.appointment_status).text =
            chairModel.bookingStatus.name
        // Only status ids 1 to 4 set a text colour; other ids get the view's original colour
        // from the layout.
        when (chairModel.bookingStatus.id) {
            1 -> {
                itemView.findViewById<TextView>(R.id.appointment_status)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.state_blue))
            }
            2 -> {
                itemView.findViewById<TextView>(R.id.appointment_status)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.coralred))
            }
            3 -> {
                itemView.findViewById<TextView>(R.id.appointment_status)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.sea_green_new))
            }
            4 -> {
                itemView.findViewById<TextView>(R.id.appointment_status)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.pastel_red_new))
            }
            else -> {
                itemView.findViewById<TextView>(R.id.appointment_status)
                    .setTextColor(defaultStatusColors)
            }
        }
        // Input times must be 24-hour HH:mm:ss. parse throws ParseException if the start of from
        // or to doesn't match, and bind does not catch it.
        val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
        val simpleDateFormat2 = SimpleDateFormat("hh:mm aa")
        val fromD = simpleDateFormat.parse(chairModel.duration.from)
        val toD = simpleDateFormat.parse(chairModel.duration.to)
        // For example, from 14:30:00 and to 15:00:00 show as 02:30 PM - 03:00 PM. The AM/PM text
        // follows the default locale.
        itemView.findViewById<TextView>(R.id.time_slot).text =
            StringBuilder().append(simpleDateFormat2.format(fromD))
                .append(" - ").append(simpleDateFormat2.format(toD))
    }
}
