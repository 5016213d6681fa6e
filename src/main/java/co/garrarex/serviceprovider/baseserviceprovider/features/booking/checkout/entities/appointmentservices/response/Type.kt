/*
 * Pairs an id with a name to label an appointment service's type.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.appointmentservices.response

data class Type(
    val id: Int,
    val name: String
)
