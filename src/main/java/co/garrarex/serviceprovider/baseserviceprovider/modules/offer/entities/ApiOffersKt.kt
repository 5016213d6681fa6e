/*
 * Maps ApiOffers to Offer positionally, so reordering Offer's two String duration fields would
 * silently swap them.
 */
@file:JvmName("ApiOffersKt")

package co.garrarex.serviceprovider.baseserviceprovider.modules.offer.entities

fun ApiOffers.toOffer(): Offer {
    return Offer(id, durationFrom, durationTo, percentage, serviceList, serviceProvider, status)
}
