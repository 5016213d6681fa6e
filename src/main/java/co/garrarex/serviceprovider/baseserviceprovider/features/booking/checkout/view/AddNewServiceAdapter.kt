/*
 * Renders appointment services as RecyclerView rows showing name, price, any offer, service type
 * and duration, and passes the tapped row's service to addClickEvent. Each holder inflates
 * item_add_new_booking_service, and bind fills it from the item at the bound position; the list is
 * fixed at construction.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.appointmentservices.response.ApiAppointmentServices
import co.garrarex.serviceprovider.baseserviceprovider.utils.toDateFormatted

import kotlinx.android.synthetic.main.item_add_new_booking_service.view.*

import java.text.DecimalFormat

class AddNewServiceAdapter (private val items: List<ApiAppointmentServices>,
                            val addClickEvent: ((service: ApiAppointmentServices) -> Unit)): RecyclerView.Adapter<AddNewServiceAdapter.AddNewServiceViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddNewServiceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_add_new_booking_service, parent, false)
        return AddNewServiceViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AddNewServiceViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class AddNewServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(service: ApiAppointmentServices) {
            // The listener is set again on every bind, so a recycled row reports the service it
            // now shows.
            itemView.setOnClickListener {
                addClickEvent(service)
            }

            itemView.txtServiceName.text = service.name
            // Keeps up to two decimals and drops trailing zeros, e.g. 150.5 shows as 150.5 and
            // 100.0 as 100.
            val df = DecimalFormat("###.##")

            // With no offer percentage, only the price shows and the offer fields are INVISIBLE,
            // which still keeps their space in the layout.
            if (service.offer?.percentage == null){
                itemView.txtOldPrice.text = (df.format(service.priceValue)) + " " + itemView.context.resources.getString(R.string.booking_currency)
                itemView.txtOfferExpiryPercentage.visibility = View.INVISIBLE
                itemView.txtOfferExpiryDate.visibility = View.INVISIBLE
            }else{
                itemView.txtOfferExpiryPercentage.visibility = View.VISIBLE
                itemView.txtOfferExpiryDate.visibility = View.VISIBLE

                itemView.txtOldPrice.text = (df.format(service.priceValue)) + " " + itemView.context.resources.getString(R.string.booking_currency)
                itemView.txtOfferExpiryPercentage.text = service.offer!!.percentage.toString()+"%"
                // Joins the reformatted offer start and end dates with the discounted price, e.g.
                // price 200 at 25 percent gives 200 - 50 = 150.
                itemView.txtOfferExpiryDate.text = service.offer!!.startDate.toDateFormatted("yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy") + " "+itemView.context.resources.getString(R.string.booking_to)+" "+service.offer!!.endDate.toDateFormatted("yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy") + " "+
                        (df.format(service.priceValue -((service.priceValue*service.offer!!.percentage)/100)))+ " "+ itemView.context.resources.getString(R.string.booking_currency)
            }

            // Id 2 is labelled appointment and 1 queue; any other id leaves the old text, which a
            // recycled row may carry over.
            if (service.type.id == 2){
                itemView.txtServiceType.text = itemView.resources.getString(R.string.booking_appointment)
            }else if (service.type.id == 1){
                itemView.txtServiceType.text = itemView.resources.getString(R.string.booking_queue)
            }

            // Duration must be hours:minutes, e.g. 01:30 gives 01 and 30, each followed by the
            // hour or minute string; the part after the colon is always read.
            val totalAfterApplyingOffer = service.duration.split(":")
            val txtDuration = totalAfterApplyingOffer[0] + " " + itemView.resources.getString(R.string.service_provider_details_hour) + " " +
                    totalAfterApplyingOffer[1] + " " + itemView.resources.getString(R.string.service_provider_details_minute)

            itemView.txtServiceDuration.text = txtDuration
        }
    }

}
