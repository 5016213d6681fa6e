/*
 * Lists queue services that can be added to a booking. Each row shows the name, base price, an
 * optional offer, a fixed queue label and the duration. The list is fixed at construction and the
 * adapter has no way to replace it. Each bind looks up its views by id, sets every field again,
 * shows or hides the offer views, and sends a tap on the row to addClickEvent with that row's
 * service.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.queueservices.response.QueueService
import co.garrarex.serviceprovider.baseserviceprovider.utils.toDateFormatted
import java.text.DecimalFormat

class NewQueueServicesAdapter(private val items: List<QueueService>, val addClickEvent: (QueueService) -> Unit) :
    RecyclerView.Adapter<NewQueueServicesAdapter.QueueServiceViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QueueServiceViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_add_new_booking_service, parent, false)
        return QueueServiceViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: QueueServiceViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class QueueServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(service: QueueService) {
            // The listener is set again on each bind, so a recycled row reports the service it now
            // shows rather than an earlier one.
            itemView.setOnClickListener {
                addClickEvent(service)
            }
            itemView.findViewById<TextView>(R.id.txtServiceName).text = service.name
            // The "###.##" pattern prints at most two decimals and drops trailing zeros, so 150.0
            // shows as "150" and 12.5 as "12.5".
            val localFormatDecimal = DecimalFormat("###.##")
            // A missing offer and an offer without a percentage both take this branch. The offer
            // views are made INVISIBLE rather than GONE, so they keep their space in the row.
            if (service?.offer?.percentage == null) {
                itemView.findViewById<TextView>(R.id.txtOldPrice).text =
                    "${localFormatDecimal.format(service.priceValue)} ${
                        itemView.context.resources.getString(R.string.booking_currency)
                    }"
                itemView.findViewById<TextView>(R.id.txtOfferExpiryPercentage).visibility =
                    View.INVISIBLE
                itemView.findViewById<TextView>(R.id.txtOfferExpiryDate).visibility = View.INVISIBLE
            } else {
                // This branch is reached only when offer.percentage is non-null, which means offer
                // itself is non-null here.
                val offer = service.offer!!
                itemView.findViewById<TextView>(R.id.txtOfferExpiryPercentage).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(R.id.txtOfferExpiryDate).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.txtOldPrice).text =
                    "${localFormatDecimal.format(service.priceValue)} ${
                        itemView.context.resources.getString(R.string.booking_currency)
                    }"
                // The discounted price subtracts percentage/100 of the price. A price of 200 with
                // a 15 percent offer shows "15%" here and 170 after the dates. Both dates are
                // parsed from the yyyy-MM-dd'T'HH:mm:ss form and shown as dd/MM/yyyy.
                itemView.findViewById<TextView>(R.id.txtOfferExpiryPercentage).text =
                    String.format("%s%%", offer.percentage.toString())
                // Offer period followed by the discounted price
                itemView.findViewById<TextView>(R.id.txtOfferExpiryDate).text =
                    "${
                        offer.startDate.toDateFormatted(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "dd/MM/yyyy"
                        )
                    } ${
                        itemView.context.resources.getString(R.string.booking_to)
                    } ${offer.endDate.toDateFormatted("yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")} ${
                        localFormatDecimal.format(
                            service.priceValue - (service.priceValue * offer.percentage /100))} ${
                    itemView.context.resources.getString(R.string.booking_currency)
                }"
            }

            itemView.findViewById<TextView>(R.id.txtServiceType).text =
                itemView.resources.getString(R.string.booking_queue)

            // Duration is read as colon-separated hours then minutes. For example, "02:30" shows
            // as "02" with the hour string and "30" with the minute string; any further parts are
            // ignored.
            val durations = service.duration.split(":")
            val hour =
                "${durations[0]} ${itemView.resources.getString(R.string.service_provider_details_hour)} "
            val minute =
                "${durations[1]} ${itemView.resources.getString(R.string.service_provider_details_minute)}"
            itemView.findViewById<TextView>(R.id.txtServiceDuration).text = "$hour$minute"
        }
    }
}
