/*
 * Holds one booked service with its employee, price and time slot; unlike its neighbours, it does
 * not implement Parcelable.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse

data class AppointmentsService(
        val employeeID: Int,
        val employeeName: String,
        val serviceDuration: String,
        val serviceId: Int,
        val serviceName: String,
        val servicePrice: Double,
        val serviceTimeSlot: ServiceTimeSlot
)
