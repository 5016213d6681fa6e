/*
 * Request body carrying a booking date and the employee-service time entries booked for it.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.appointmentservices.request

data class ApiAppointmentServicesRequest(
        val appointmentServiceEmployee: List<AppointmentServiceEmployee>?,
        val bookingDate: String?
)
