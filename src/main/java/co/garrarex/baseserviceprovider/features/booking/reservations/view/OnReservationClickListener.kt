/*
 * Callbacks from a reservation row: the call button passes the customer's mobile number, and the
 * details button passes the whole reservation.
 */
package co.garrarex.baseserviceprovider.features.booking.reservations.view

import co.garrarex.baseserviceprovider.features.booking.reservations.entities.Reservation

interface OnReservationClickListener {
    fun callClient(number: String)
    fun bookingDetails(reservation: Reservation)
}
