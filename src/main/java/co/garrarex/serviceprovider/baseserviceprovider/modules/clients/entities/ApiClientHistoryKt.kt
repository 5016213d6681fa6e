/*
 * Copies a received history record into ClientHistory; the arguments are positional, so their
 * order must match the constructor.
 */
@file:JvmName("ApiClientHistoryKt")

package co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities

fun ApiClientHistory.toClient(): ClientHistory {
    return ClientHistory(
        id,
        isQueue,
        noOfServices,
        bookingStatus,
        bookingPrice,
        bookingDate
    )
}
