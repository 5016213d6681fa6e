/*
 * Fills one chair row from a ChairModel and sends taps, with the row's current adapter position,
 * to the listener.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.response.ChairModel
import kotlinx.android.synthetic.main.item_chair_book.view.*

class ChairsViewHolder (itemView: View) :
    RecyclerView.ViewHolder(itemView) {


    fun bind(chairModel: ChairModel, clickListener: OnChairClickedListener ) {
        itemView.apply {
            centerName.text = chairModel.name
            addressTv.text = chairModel.location.address
            rateTV.text = chairModel.rate.toString()
            // Price and currency are joined with a space, e.g. 50 becomes "50 " plus the
            // booking_currency text.
            txtPrice.text =
                chairModel.chairPrice.toString() + " " + resources.getString(R.string.booking_currency)
            distanceTV.text =
                chairModel.totalHours.toString() + " " + resources.getString(R.string.hours)

            // Each bind replaces the old listener, so a recycled view reports its new chair;
            // adapterPosition is read on the tap, not at bind time.
            setOnClickListener {
                clickListener.onChairClick(chairModel, adapterPosition )
            }
        }
    }



}
