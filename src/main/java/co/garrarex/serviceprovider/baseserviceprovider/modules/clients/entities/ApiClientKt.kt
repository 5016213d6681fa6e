/*
 * Copies a received client into Client; the nine positional arguments must follow the
 * constructor's order.
 */
@file:JvmName("ApiClientKt")

package co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities

fun ApiClient.toClient(): Client {
    return Client(
        id, name, phone, email, rate, isRatedByServiceProvider, isCustomer, noOfBookings, customerUserId
    )
}
