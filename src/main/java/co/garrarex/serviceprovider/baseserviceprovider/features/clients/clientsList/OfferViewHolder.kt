/*
 * Fills one row of the client list and routes taps on it to an OnClientClickListener. Customers
 * show a booking-count badge only when the count is positive, and they also show a star and a
 * rate. Other clients hide the badge, the star and the rate. Every visibility is set again on each
 * bind because rows are reused.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.clients.clientsList

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.RecyclerView

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.Client

/**
 * View holder for paging library to bind a client
 */
class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(
        client: Client?,
        clickListener: OnClientClickListener
    ) {
        val itemView = itemView
        // A null item skips all binding, so the row keeps the views and click listener from its
        // previous bind.
        client?.let { client ->
            if (client.isCustomer){
                itemView.findViewById<TextView>(R.id.client_name).text = client.name
                // Both badge views appear only for a count above zero; for example, 3 shows "3",
                // while 0 or null hides them.
                if (client.noOfBookings!=null && client.noOfBookings>0){
                    itemView.findViewById<TextView>(R.id.booking_no).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.booking_no_shape).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.booking_no).text = client.noOfBookings.toString()
                }
                else{
                    // Hiding the badge here is needed because a recycled row may still show the
                    // badge from an earlier client.
                    itemView.findViewById<TextView>(R.id.booking_no).visibility = View.GONE
                    itemView.findViewById<ImageView>(R.id.booking_no_shape).visibility = View.GONE
                }
                itemView.findViewById<TextView>(R.id.client_phone).text = client.phone
                itemView.findViewById<AppCompatRatingBar>(R.id.star).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.rate).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.rate).text = client.rate.toString()
            }
            else{
                // This branch ignores noOfBookings and rate entirely.
                itemView.findViewById<TextView>(R.id.client_name).text = client.name
                itemView.findViewById<TextView>(R.id.booking_no).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.booking_no_shape).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.client_phone).text = client.phone
                itemView.findViewById<AppCompatRatingBar>(R.id.star).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.rate).visibility = View.GONE
            }

            // The listener is replaced on each bind, so a tap reports the client bound most
            // recently.
            itemView.setOnClickListener{
                clickListener.clientDetails(client)
            }
        }
    }
}
