/*
 * Holds one past booking as received; toClient copies it field by field into ClientHistory.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities

data class ApiClientHistory(
    val id: Int,
    val isQueue: Boolean,
    val noOfServices: Int,
    val bookingStatus: Int,
    val bookingPrice : Double,
    val bookingDate: String
)
