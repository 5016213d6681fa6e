/*
 * RecyclerView adapter that shows a fixed list of services, one row each, and reports a tapped row
 * to the OnBookServiceClickListener. onBindViewHolder hands each Service to
 * ServiceViewHolder.bind. That call fills in the name and the regular price, adds the offer
 * percentage, dates and discounted price when an offer exists, and then shows the available
 * booking types and the duration. Row views are recycled, so bind sets visibility in both branches
 * of each check to keep a row from holding state left by a previous service.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.serviceProviderDetails.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.Service
import co.garrarex.serviceprovider.baseserviceprovider.utils.toDateFormatted

import java.text.DecimalFormat

/**
 * items is only read by index; the adapter never changes it or calls any notify method.
 */
class CategoryServicesAdapter(private val items: List<Service>, private val clickListener: OnBookServiceClickListener) : RecyclerView.Adapter<CategoryServicesAdapter.ServiceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_service_provider_service, parent, false)

        return ServiceViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.bind(items[position], clickListener)
    }

    /**
     * Looks up each child view with findViewById on every bind instead of caching references.
     */
    class ServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(service: Service, clickListener: OnBookServiceClickListener) {
            itemView.findViewById<TextView>(R.id.txtServiceName).text = service.name

            // Shows at most two decimal places and drops trailing zeros, e.g. 40.0 becomes "40"
            // and 12.5 stays "12.5".
            val decimalFormat = DecimalFormat("###.##")
            val serviceOffer = service.offer
            // Without an offer, only the regular price shows; the offer views become INVISIBLE, so
            // they still take up their space in the row.
            if (serviceOffer == null) {
                itemView.findViewById<TextView>(R.id.txtOldPrice).text =
                        decimalFormat.format(service.price) + " " + itemView.context.resources.getString(R.string.booking_currency)

                itemView.findViewById<TextView>(R.id.txtOfferExpiryPercentage).visibility = View.INVISIBLE
                itemView.findViewById<TextView>(R.id.txtOfferExpiryDate).also {
                    it.visibility = View.INVISIBLE
                }
            } else {
                itemView.findViewById<TextView>(R.id.txtOfferExpiryPercentage).also {
                    it.visibility = View.VISIBLE
                }
                itemView.findViewById<TextView>(R.id.txtOfferExpiryDate).also {
                    it.visibility = View.VISIBLE
                }

                itemView.findViewById<TextView>(R.id.txtOldPrice).text =
                        decimalFormat.format(service.price) + " " + itemView.context.resources.getString(R.string.booking_currency)
                itemView.findViewById<TextView>(R.id.txtOfferExpiryPercentage).text =
                        serviceOffer.offerPercentage.toString() + "%"
                // Reformats the start and end times using the given input and output patterns,
                // then appends the discounted price, e.g. price 200 with offerPercentage 15 gives
                // 200 - 200*15/100 = 170.
                itemView.findViewById<TextView>(R.id.txtOfferExpiryDate).text =
                        serviceOffer.startTime.toDateFormatted("yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy") + " " +
                        itemView.context.resources.getString(R.string.booking_to) + " " +
                        serviceOffer.endTime.toDateFormatted("yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy") + " " +
                        decimalFormat.format(service.price - (service.price * serviceOffer.offerPercentage / 100)) + " " +
                        itemView.context.resources.getString(R.string.booking_currency)
            }

            // types must not be null or !! throws; when it is empty, the type labels and dividers
            // keep whatever visibility was set for the service this row showed before.
            if (service.types!!.isNotEmpty()) {
                // Only the first type with id 1 fills txtQueueType and the first with id 2 fills
                // txtAppointmentType; types with other ids are not shown.
                val queueType = service.types.firstOrNull { it.id == 1 }
                val appointmentType = service.types.firstOrNull { it.id == 2 }

                if (queueType != null) {
                    itemView.findViewById<TextView>(R.id.txtQueueType).also {
                        it.visibility = View.VISIBLE
                        it.text = queueType.name
                    }
                    itemView.findViewById<TextView>(R.id.dividerFirst).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<TextView>(R.id.txtQueueType).also {
                        it.visibility = View.GONE
                    }
                    itemView.findViewById<TextView>(R.id.dividerFirst).also {
                        it.visibility = View.GONE
                    }
                }
                if (appointmentType != null) {
                    itemView.findViewById<TextView>(R.id.txtAppointmentType).also {
                        it.visibility = View.VISIBLE
                        it.text = appointmentType.name
                    }
                    itemView.findViewById<TextView>(R.id.dividerSecond).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<TextView>(R.id.txtAppointmentType).also {
                        it.visibility = View.GONE
                    }
                    itemView.findViewById<TextView>(R.id.dividerSecond).also {
                        it.visibility = View.INVISIBLE
                    }
                }
            }

            // duration is split on colons, e.g. "2:30" shows 2 and 30 followed by the hour and
            // minute strings; a value without a colon throws IndexOutOfBoundsException, and any
            // part after the second is ignored.
            val durationSplit = service.duration.split(":")
            val hours = durationSplit[0] + " " + itemView.resources.getString(R.string.service_provider_details_hour) + " "
            val minutes = durationSplit[1] + " " + itemView.resources.getString(R.string.service_provider_details_minute)

            itemView.findViewById<TextView>(R.id.txtServiceDuration).text = hours + minutes

            // The listener is set again on every bind so a recycled row reports the service it
            // currently shows.
            itemView.setOnClickListener {
                clickListener.onBookServiceClick(service)
            }
        }
    }

    /**
     * Receives the Service of the tapped row.
     */
    interface OnBookServiceClickListener {
        fun onBookServiceClick(service: Service)
    }
}
