/*
 * Converts a Service into an ApiService field by field, turning each service type and any offer
 * into its API form, while absent lists and offers stay null.
 */
@file:JvmName("ServiceKt")

package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities

import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities.ApiService
import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities.toApiServiceOffer

/**
 * with(this) only shortens the field references, and the value of the ApiService call becomes the
 * function's result.
 */
fun Service.toApiService() = with(this) {
    ApiService(
        id = id,
        name = name,
        price = price,
        duration = duration,
        isHome = isHome,
        types = types?.map { type -> type.toApiServiceType() },
        offer = offer?.toApiServiceOffer(),
        serviceProviderId = serviceProviderId,
        serviceProviderName = serviceProviderName,
        isServiceProviderBusy = isServiceProviderBusy
    )
}
