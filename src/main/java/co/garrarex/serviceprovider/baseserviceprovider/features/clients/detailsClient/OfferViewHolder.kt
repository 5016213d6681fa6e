/*
 * Fills one client history row from a ClientHistory record and turns its fields into localized
 * display text. The first line joins the service count with a services label. The second joins the
 * booking price with a currency string. The third joins the booking kind (queue or appointment)
 * with the booking date. The status label comes from matching bookingStatus against the status
 * constants in this package.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.clients.detailsClient

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.ClientHistory
import co.garrarex.serviceprovider.baseserviceprovider.utils.toDateFormatted
import kotlinx.android.synthetic.main.client_history_list_item.view.*

class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(client: ClientHistory) {

        itemView.run {
            customer_name.text = "${client.noOfServices} ${context.getString(R.string.services)}"
            booking_price.text = "${client.bookingPrice} ${context.getString(R.string.sar)}"
            // The booking date string is parsed with the first pattern and shown in the second,
            // day/month/year form.
            customer_type.text =
                "${if (client.isQueue) context.getString(R.string.booking_queue) else context.getString(R.string.booking_appointment)} | ${
                    client.bookingDate.toDateFormatted(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "dd/MM/yyyy"
                    )
                }"

            // Maps each of the four status codes to its label. For example, bookingStatus 4
            // (RESERVATION_STATUS_PENDING) shows the in-progress string.
            when (client.bookingStatus) {
                RESERVATION_STATUS_CLOSED -> appointment_status.text =
                    context.getString(R.string.action_closed)
                RESERVATION_STATUS_CANCELLED -> appointment_status.text =
                    context.getString(R.string.action_canceled)
                RESERVATION_STATUS_PENDING -> appointment_status.text =
                    context.getString(R.string.booking_status_in_progress)
                RESERVATION_STATUS_CONFIRMED -> appointment_status.text =
                    context.getString(R.string.action_confirmed)
            }
        }


    }

}
