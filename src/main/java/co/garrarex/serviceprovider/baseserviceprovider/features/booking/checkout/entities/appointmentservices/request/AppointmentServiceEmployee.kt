/*
 * One request entry with the employee, service and from/to times; every field may be null.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.appointmentservices.request

data class AppointmentServiceEmployee(
        val employeeID: Int?,
        val from: String?,
        val serviceId: Int?,
        val to: String?
)
