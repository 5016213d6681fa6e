/*
 * Turns an ApiService into the domain Service and returns null when any required field is missing.
 */
@file:JvmName("ApiServiceKt")

package co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities

import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.Service
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.serviceProviderDetails.entities.toServiceType

fun ApiService.toService(): Service? {
    // Each elvis return also smart-casts the property, so the constructor below gets non-null
    // values.
    id ?: return null
    name ?: return null
    price ?: return null
    duration ?: return null
    isHome ?: return null

    types ?: return null
    // Types that fail to convert are dropped; the service is kept even if the list ends up empty.
    val serviceTypes = types.mapNotNull { it.toServiceType() }

    // A missing or incomplete offer gives a null offer but never drops the service.
    val serviceOffer = offer?.toServiceOffer()

    return Service(
            id = id,
            name = name,
            price = price,
            duration = duration,
            isHome = isHome,
            types = serviceTypes,
            isServiceProviderBusy = isServiceProviderBusy,
            offer = serviceOffer,
            serviceProviderId = serviceProviderId,
            serviceProviderName = serviceProviderName

    )
}
