/*
 * Holds one client record as received; most fields are nullable, and toClient copies it into the
 * parcelable Client.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities

data class ApiClient(
    val id: Int,
    val name: String?,
    val phone: String?,
    val email: String?,
    val rate: Double?,
    val isRatedByServiceProvider: Boolean?,
    val isCustomer: Boolean,
    val noOfBookings: Int?,
    val customerUserId: String?
)
