/*
 * Fills one service row: bind writes the service's name, type, duration and both prices into the
 * row's TextViews, and each price is followed by the currancy string resource.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.offer.offerDetails

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.entities.Service

class ServiceViewHolder(val view: View) : RecyclerView.ViewHolder(view){
    fun bind(service: Service) {
        view.findViewById<TextView>(R.id.service_name_tv).text = service.name
        // The new price comes from priceAfterOffer and the old one from price, so a price of 100
        // shows as 100, a space, then the currancy text.
        view.findViewById<TextView>(R.id.service_price_new_tv).text =
            "${service.priceAfterOffer} ${view.resources.getString(R.string.currancy)}"

        view.findViewById<TextView>(R.id.service_price_old_tv).text =
                "${service.price} ${view.resources.getString(R.string.currancy)}"

        view.findViewById<TextView>(R.id.service_type_tv).text = service.serviceType
        // duration is shown as its toString form, with no unit added.
        view.findViewById<TextView>(R.id.service_duration_tv).text = service.duration.toString()
    }
}
