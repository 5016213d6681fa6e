/*
 * Fills a RecyclerView with one read-only row per booked service, taken from a list fixed at
 * construction and never changed here. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder passes the item at that position to the holder's bind. bind writes the name,
 * type, duration, price, employee, time slot and date into the row's views. It also hides the
 * row's remove button and offer expiry date.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.bookingDetails.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.bookingDetails.entities.BookedServiceModel
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.bookingDetails.entities.to12HourFormat
import co.garrarex.serviceprovider.baseserviceprovider.utils.fromServerFormatToDesignFormat
import co.garrarex.serviceprovider.baseserviceprovider.utils.hide

import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.item_booked_services.view.*

class BookedServicesAdapter(private val items: List<BookedServiceModel>) :
    RecyclerView.Adapter<BookedServicesAdapter.BookedServiceViewHolder>() {

    // Keeps only the first two ":"-separated parts (hours and minutes) of a time string
    private fun getHour(hour: String?): String {
        // A null input gives "", and a string with no ":" throws IndexOutOfBoundsException, so
        // callers must pass at least two parts.
        val list = hour?.split(":") ?: return ""
        return "${list[0]}:${list[1]}"
    }

    // Declared inner so that bind can call the adapter's private getHour.
    inner class BookedServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: BookedServiceModel) {
            itemView.apply {
                btnRemoveService.hide()


                txtServiceName.text = item.name
                txtServiceType.text = item.type

                // Only the first two ":"-separated parts are shown, as hours then minutes. For
                // example, "01:30" shows as "01 <hour text> 30 <minute text>". A non-null string
                // without ":" throws here.
                val duration = item.duration?.split(":")
                if (duration != null) {
                    val hr =
                        "${duration[0]} ${resources.getString(R.string.service_provider_details_hour)} "
                    val min =
                        "${duration[1]} ${resources.getString(R.string.service_provider_details_minute)}"
                    txtServiceDuration.text = "$hr$min"
                }
                txtOldPrice.text =
                    "${item.price} ${resources.getString(R.string.booking_currency)}"

                txtEmployeeName.text = item.employeeName
                // Picasso shows the placeholder while the employee image loads and draws into
                // imgEmployee when it arrives.
                Picasso.get().load(item.employeeImage)
                    .placeholder(R.drawable.ic_employee_placeholder)
                    .into(imgEmployee)


                // Rows whose type equals the queue string get an empty time slot. Other rows show
                // "from X to Y", where each time goes through to12HourFormat and then getHour,
                // which keeps hours and minutes. A null time gives an empty part.
                if (item.type != resources.getString(R.string.booking_queue))
                    txtTimeSlot.text =
                        "${resources.getString(R.string.booking_from)} ${
                            getHour(
                                item.timeSlotFrom?.to12HourFormat()
                            )
                        } ${resources.getString(R.string.booking_to)} ${
                            getHour(
                                item.timeSlotTo?.to12HourFormat()
                            )
                        }"
                else txtTimeSlot.text = ""

                txtDate.text = item.bookingDate?.fromServerFormatToDesignFormat()

                txtOfferExpiryDate.hide()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookedServiceViewHolder {
        val root =
            LayoutInflater.from(parent.context).inflate(R.layout.item_booked_services, parent, false)
        return BookedServiceViewHolder(root)
    }

    // One row per list item, so an empty list shows no rows.
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BookedServiceViewHolder, position: Int) {
        holder.bind(items[position])
    }

}
