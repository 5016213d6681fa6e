/*
 * Maps offers both ways between the Gson model ApiServiceOffer and the domain ServiceOffer.
 */
@file:JvmName("ApiServiceOfferKt")

package co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities

import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.ServiceOffer

fun ApiServiceOffer.toServiceOffer(): ServiceOffer? {
    // The offer is kept only when all four fields are present; one null drops the whole offer.
    if (this.offerName == null ||
            this.offerPercentage == null ||
            this.startTime == null ||
            this.endTime == null) {
        return null
    }
    // The null check smart-casts each property, so they pass as non-null here.
    return ServiceOffer(
            offerName = this.offerName,
            offerPercentage = this.offerPercentage,
            startTime = this.startTime,
            endTime = this.endTime
    )
}

/**
 * The reverse mapping copies the four fields unchanged and never returns null.
 */
fun ServiceOffer.toApiServiceOffer(): ApiServiceOffer {
    return ApiServiceOffer(
            offerName = this.offerName,
            offerPercentage = this.offerPercentage,
            startTime = this.startTime,
            endTime = this.endTime
    )
}
