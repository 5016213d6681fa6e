/*
 * Tells ReservationsAdapter's paging diff that two rows are the same reservation when their
 * bookingID matches, and that a row needs redrawing when Reservation equality fails.
 */
package co.garrarex.baseserviceprovider.features.booking.reservations.view

import androidx.recyclerview.widget.DiffUtil
import co.garrarex.baseserviceprovider.features.booking.reservations.entities.Reservation

object DiffCallback : DiffUtil.ItemCallback<Reservation>() {
    override fun areItemsTheSame(oldItem: Reservation, newItem: Reservation): Boolean {
        return oldItem.bookingID == newItem.bookingID
    }

    override fun areContentsTheSame(oldItem: Reservation, newItem: Reservation): Boolean {
        return oldItem == newItem
    }
}
