/*
 * Holds one appointment service as immutable values: name, price, duration text, home flag, type,
 * assigned employees and an optional offer that may be null.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.appointmentservices.response

import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.ApiEmployee

data class ApiAppointmentServices(
    val duration: String,
    val employees: List<ApiEmployee>,
    val id: Int,
    val isHome: Boolean,
    val name: String,
    val offer: Offer?,
    val priceValue: Double,
    val type: Type
)
