/*
 * Converts offers between the network response, domain, request and view models through extension
 * functions.
 */
package co.garrarex.baseserviceprovider.modules.offer

import co.garrarex.baseserviceprovider.modules.offer.domain.Offer
import co.garrarex.baseserviceprovider.modules.offer.entities.request.AddOfferRequest
import co.garrarex.baseserviceprovider.modules.offer.entities.response.ServiceOfferResponse
import co.garrarex.baseserviceprovider.modules.offer.entities.view.OfferAddView
import co.garrarex.baseserviceprovider.modules.offer.entities.view.OfferView
import co.garrarex.baseserviceprovider.modules.services.mapServiceItemListViewToServicesList
import co.garrarex.baseserviceprovider.modules.services.mapServicesIdsListToServicesList

/**
 * A null response maps to null. Services are not read from the response and always become an empty
 * list.
 */
fun ServiceOfferResponse?.toOffer(): Offer? {
    return if (this == null) null else Offer(
        id,
        name,
        percentage,
        startDate,
        endDate,
        emptyList()
    )
}

/**
 * Services are dropped here as well, so the view shows none even when the Offer has some.
 */
fun Offer?.toOfferView(): OfferView? {
    return if (this == null) null else OfferView(
        id,
        name,
        percentage,
        startDate,
        endDate,
        emptyList()
    )
}

/**
 * The request carries only service ids, taken in the order of the offer's services.
 */
fun Offer.toAddOfferRequest(): AddOfferRequest {
    return AddOfferRequest(
        name,
        percentage,
        startDate,
        endDate,
        services.map { it.id })
}

/**
 * The new offer always gets id -1. Its percentage is converted with toInt(), and its service ids
 * are expanded into service objects.
 */
fun OfferAddView.toOffer(): Offer {
    return Offer(
        name = name,
        percentage = percentage.toInt(),
        startDate = startDate,
        endDate = endDate,
        services = services.mapServicesIdsListToServicesList(),
        id = -1
    )
}
fun OfferView?.toOffer(): Offer? {
    return if (this == null) null else Offer(
        id,
        name,
        percentage,
        startDate,
        endDate,
        services.mapServiceItemListViewToServicesList()
    )
}
