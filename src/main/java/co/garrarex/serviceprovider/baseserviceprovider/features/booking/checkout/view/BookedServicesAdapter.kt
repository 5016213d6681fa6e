/*
 * Shows a list of booked services in a RecyclerView, one row per entry, with the service name,
 * queue or appointment type, duration, price, offer, employee, time slot and booking date. The
 * adapter changes the list it was given on insert, delete and remove taps, and calls
 * notifyDataSetChanged after each change so every row rebinds. bind fills a row in a fixed order,
 * and bindOffer runs last so that its price text replaces the one written earlier. Only rows after
 * position 0 can show the remove button.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.bookingDetails.entities.to12HourFormat
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.Service
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.ServiceBookingModel
import co.garrarex.serviceprovider.baseserviceprovider.utils.hide
import co.garrarex.serviceprovider.baseserviceprovider.utils.show
import co.garrarex.serviceprovider.baseserviceprovider.utils.toDateFormatted

import com.mikhaellopez.circularimageview.CircularImageView
import com.squareup.picasso.Picasso

import java.text.DecimalFormat

/**
 * isQueue decides whether the time slot stays blank or shows the employee slot range. bookingDate
 * is shown unchanged on every row.
 */
class BookedServicesAdapter(
        private val items: ArrayList<ServiceBookingModel>,
        private val isQueue: Boolean,
        val bookingDate: String?,
        private val onServiceRemoved: (ServiceBookingModel) -> Unit
) : RecyclerView.Adapter<BookedServicesAdapter.BookedServiceViewHolder>() {

    /**
     * Appends to the end without checking for duplicates, then rebinds every row.
     */
    fun insertItem(item: ServiceBookingModel) {
        items.add(item)
        notifyDataSetChanged()
    }

    /**
     * ArrayList.remove drops only the first equal element. If nothing matches, the list is
     * unchanged but the rows still rebind.
     */
    fun deleteItem(item: ServiceBookingModel) {
        items.remove(item)
        notifyDataSetChanged()
    }

    inner class BookedServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
                item: ServiceBookingModel,
                allowRemove: Boolean,
                onServiceRemoved: (ServiceBookingModel) -> Unit
        ) {

            // A null service skips the name, type, duration, price, remove-button visibility and
            // offer. Those views keep whatever a recycled holder last showed.
            item.service?.let { service ->
                itemView.findViewById<TextView>(R.id.txtServiceName).text = service.name

                // A null or empty types list shows no type.
                if (!service.types.isNullOrEmpty()) {
                    // type id 1 is queue, type id 2 is appointment
                    val queueType = service.types.firstOrNull { it.id == 1 }
                    val appointmentType = service.types.firstOrNull { it.id == 2 }

                    when {
                        // Queue wins the when. With both ids present the text reads queue, then "
                        // |  ", then appointment. A list holding neither id leaves the text
                        // untouched.
                        queueType != null -> {
                            itemView.findViewById<TextView>(R.id.txtServiceType).apply {
                                text = itemView.resources.getString(R.string.booking_queue)
                                if (appointmentType != null) append("  |  " + itemView.resources.getString(R.string.booking_appointment))
                            }
                        }
                        appointmentType != null -> {
                            itemView.findViewById<TextView>(R.id.txtServiceType).apply {
                                text =  itemView.resources.getString(R.string.booking_appointment)
                            }
                        }
                    }
                }

                service.run {
                    // Expects duration with at least one colon. For example, "1:30" shows 1, the
                    // hour label, 30, then the minute label.
                    val hour = duration.split(":")
                    itemView.findViewById<TextView>(R.id.txtServiceDuration).text = hour[0] + " " +
                            itemView.resources.getString(R.string.service_provider_details_hour) + " " +
                            hour[1] + " " +
                            itemView.resources.getString(R.string.service_provider_details_minute)
                    // This raw price text is overwritten by bindOffer at the end of bind.
                    itemView.findViewById<TextView>(R.id.txtOldPrice).text = price.toString() + " " +
                            itemView.resources.getString(R.string.booking_currency)
                }

                itemView.findViewById<ImageView>(R.id.btnRemoveService).apply {
                    if (allowRemove) show() else hide()
                }
            }

            item.employee?.let { employee ->
                itemView.findViewById<TextView>(R.id.txtEmployeeName).text = employee.employeeName

                Picasso.get()
                        .load(employee.employeeImage)
                        .placeholder(R.drawable.ic_employee_placeholder)
                        .into(itemView.findViewById<CircularImageView>(R.id.imgEmployee))
            }

            // Both branches clear the slot first, so a recycled row never keeps an old range.
            // Non-queue rows then show a from/to range only when employeeSlot is non-null.
            if (isQueue) itemView.findViewById<TextView>(R.id.txtTimeSlot).text = ""
            else {
                itemView.findViewById<TextView>(R.id.txtTimeSlot).text = ""
                item.employeeSlot?.let { employeeSlot ->
                    itemView.findViewById<TextView>(R.id.txtTimeSlot).text = itemView.resources.getString(R.string.booking_from) +
                            " " + employeeSlot.from.to12HourFormat() +
                            " " + itemView.resources.getString(R.string.booking_to) +
                            " " + employeeSlot.to.to12HourFormat()
                }
            }

            itemView.findViewById<TextView>(R.id.txtDate).text = bookingDate

            // The listener hands this row's item to the lambda built in onBindViewHolder.
            itemView.findViewById<ImageView>(R.id.btnRemoveService).setOnClickListener {
                onServiceRemoved(item)
            }

            item.service?.let { bindOffer(it) }
        }

        private fun bindOffer(service: Service) {
            // "###.##" keeps at most two decimals and drops trailing zeros. For example, 12.0
            // shows "12" and 12.456 shows "12.46".
            val df = DecimalFormat("###.##")
            // Without an offer, the percentage and date views become INVISIBLE, so they still take
            // their layout space.
            if (service.offer == null) {

                itemView.findViewById<TextView>(R.id.txtOldPrice).text = df.format(service.price) + " " +
                        itemView.context.resources.getString(R.string.booking_currency)
                itemView.findViewById<TextView>(R.id.txtOfferExpiryPercentage).visibility = View.INVISIBLE
                itemView.findViewById<TextView>(R.id.txtOfferExpiryDate).visibility = View.INVISIBLE

            } else {

                itemView.findViewById<TextView>(R.id.txtOfferExpiryPercentage).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.txtOfferExpiryDate).visibility = View.VISIBLE

                itemView.findViewById<TextView>(R.id.txtOldPrice).text = df.format(service.price) + " " +
                        itemView.context.resources.getString(R.string.booking_currency)

                itemView.findViewById<TextView>(R.id.txtOfferExpiryPercentage).text =
                        service.offer.offerPercentage.toString() + "%"

                // Joins the start and end dates, both reformatted from yyyy-MM-dd'T'HH:mm:ss to
                // dd/MM/yyyy, with the discounted price. For example, price 200 at 15 percent
                // gives 200 - 30 = 170, shown as "170".
                itemView.findViewById<TextView>(R.id.txtOfferExpiryDate).text =
                        service.offer.startTime.toDateFormatted("yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy") +
                                " ${itemView.context.resources.getString(R.string.booking_to)} " +
                                service.offer.endTime.toDateFormatted("yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy") + " " +
                                df.format(service.price - (service.price * service.offer.offerPercentage / 100)) + " " +
                                itemView.context.resources.getString(R.string.booking_currency)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookedServiceViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return BookedServiceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_booked_services, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BookedServiceViewHolder, position: Int) {
        val bookedService = items[position]
        // position != 0 becomes allowRemove. On a remove tap, the outer onServiceRemoved runs
        // first, then the item is removed from items and every row rebinds.
        holder.bind(bookedService, position != 0) {
            onServiceRemoved.invoke(it)
            items.remove(it)
            notifyDataSetChanged()
        }
    }

}
