/*
 * Fills one reservation row from a Reservation and wires its buttons to an
 * OnReservationClickListener. ReservationsAdapter calls bind for each reservation row; a null
 * reservation leaves the row as it was. The status label's colours are picked by matching the
 * status id against the shared status constants. The date, slot and duration strings the entity
 * carries are reformatted for display, and the call and details buttons report back through the
 * listener.
 */
package co.garrarex.baseserviceprovider.features.booking.reservations.view

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.features.booking.reservations.entities.Reservation
import co.garrarex.serviceprovider.baseserviceprovider.R
import com.calridex.basecleanarchitecture.utils.toDateWithHoursMinuets24
import com.calridex.basecleanarchitecture.utils.toFormattedTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ReservationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Captured once at construction, before any bind changes the label, so the else branch below
     * can put back the layout's own colours on a recycled row.
     */
    private val defaultStatusColors = itemView.findViewById<TextView>(R.id.reservationStatusTV).textColors
    private val defaultStatusBackground = itemView.findViewById<TextView>(R.id.reservationStatusTV).background

    fun bind(reservation: Reservation?, clickListener: OnReservationClickListener) {
        if (reservation != null) {
            itemView.findViewById<TextView>(R.id.clientNameTV).text = reservation.customerName
            itemView.findViewById<TextView>(R.id.serviceNameTV).text =
                reservation.serviceName + " - " + reservation.employeeName

            itemView.findViewById<TextView>(R.id.reservationStatusTV).text =
                reservation.bookingStatus?.name

            // A null or unlisted status id gets the view's original colours from the layout.
            when (reservation.bookingStatus?.id) {
                RESERVATION_STATUS_CONFIRMED -> {
                    itemView.findViewById<TextView>(R.id.reservationStatusTV)
                        .setTextColor(itemView.resources.getColor(R.color.slateblue))
                    itemView.findViewById<TextView>(R.id.reservationStatusTV)
                        .setBackgroundColor(Color.parseColor("#DFECFF"))
                }
                RESERVATION_STATUS_CANCELLED -> {
                    itemView.findViewById<TextView>(R.id.reservationStatusTV)
                        .setTextColor(itemView.resources.getColor(R.color.kucrimson))
                    itemView.findViewById<TextView>(R.id.reservationStatusTV)
                        .setBackgroundColor(Color.parseColor("#FFE5E5"))
                }
                RESERVATION_STATUS_CLOSED -> {
                    itemView.findViewById<TextView>(R.id.reservationStatusTV)
                        .setTextColor(itemView.resources.getColor(R.color.kellygreen))
                    itemView.findViewById<TextView>(R.id.reservationStatusTV)
                        .setBackgroundColor(Color.parseColor("#E0FFC4"))
                }
                RESERVATION_STATUS_PENDING -> {
                    itemView.findViewById<TextView>(R.id.reservationStatusTV)
                        .setTextColor(itemView.resources.getColor(R.color.princetonorange))
                    itemView.findViewById<TextView>(R.id.reservationStatusTV)
                        .setBackgroundColor(Color.parseColor("#FFF9ED"))
                }
                else -> {
                    itemView.findViewById<TextView>(R.id.reservationStatusTV).setTextColor(defaultStatusColors)
                    itemView.findViewById<TextView>(R.id.reservationStatusTV).background = defaultStatusBackground
                }
            }

            // bookingDate must be text in yyyy-MM-dd'T'HH:mm:ss form; it is shown as
            // day/month/year, and its time part is dropped.
            val calendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            calendar.time = sdf.parse(reservation.bookingDate)
            val formattedDate =
                SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(calendar.time)

            itemView.findViewById<TextView>(R.id.reservationDateTV).text = formattedDate

            // Each slot bound goes through toDateWithHoursMinuets24 and then toFormattedTime, and
            // the two results are joined with the localized from and to words.
            reservation.bookingSlot?.let {
                val fromTime = toDateWithHoursMinuets24(it.from)!!.toFormattedTime()
                val toTime = toDateWithHoursMinuets24(it.to)!!.toFormattedTime()

                itemView.findViewById<TextView>(R.id.reservationTimeTV).text =
                    itemView.resources.getString(R.string.booking_from) + " " + fromTime + "" + " - " + itemView.resources.getString(
                        R.string.booking_to
                    ) + " " + toTime
            }


            // This writes to the same reservationTimeTV as the slot block above, so when both are
            // set the duration text is the one shown. An "HH:mm" value such as "01:30" splits into
            // "01" and "30", and the leading zero is dropped, giving "1", the hour word, "30",
            // then the minute word.
            reservation.duration?.let {
                val splitedDuration: List<String> = it.split(":")
                val hour = if (splitedDuration[0].startsWith("0")) {
                    // Only one leading zero is removed from each part: "00" becomes "0" and "05"
                    // becomes "5".
                    splitedDuration[0][1].toString()
                } else {
                    splitedDuration[0]
                }
                val minutes = if (splitedDuration[1].startsWith("0")) {
                    splitedDuration[1][1].toString()
                } else {
                    splitedDuration[1]
                }
                itemView.findViewById<TextView>(R.id.reservationTimeTV).text =
                    hour + " " + itemView.resources.getString(R.string.service_provider_details_hour) +
                            " " + minutes + " " + itemView.resources.getString(R.string.service_provider_details_minute)
            }




            // INVISIBLE rather than GONE keeps the hidden type label's space, so both row types
            // lay out alike.
            if (reservation.isQueue) {
                itemView.findViewById<TextView>(R.id.serviceTypeQueueTV).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.serviceTypeAppointmentTV).visibility =
                    View.INVISIBLE

            } else {
                itemView.findViewById<TextView>(R.id.serviceTypeQueueTV).visibility = View.INVISIBLE
                itemView.findViewById<TextView>(R.id.serviceTypeAppointmentTV).visibility =
                    View.VISIBLE
            }

            // With no mobile number the call button is taken out of the layout. Otherwise its
            // click passes that number to callClient.
            if (!reservation.customerMobile.isNullOrEmpty()) {
                itemView.findViewById<Button>(R.id.buttonCallClient).visibility = View.VISIBLE
                itemView.findViewById<Button>(R.id.buttonCallClient).setOnClickListener {
                    clickListener.callClient(reservation.customerMobile)
                }
            } else {
                itemView.findViewById<Button>(R.id.buttonCallClient).visibility = View.GONE
            }

            // The listener is set again on every bind, so a recycled row opens the reservation it
            // now shows.
            itemView.findViewById<Button>(R.id.buttonBookingDetails).setOnClickListener {
                clickListener.bookingDetails(reservation)
            }
        }

    }
}
