/*
 * Converts ApiServiceType to ServiceType only when both id and name are present; otherwise it
 * returns null, so an incomplete entry yields no object.
 */
@file:JvmName("ApiServiceTypeKt")

package co.garrarex.serviceprovider.baseserviceprovider.features.booking.serviceProviderDetails.entities

import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.ServiceType

fun ApiServiceType.toServiceType(): ServiceType? =
        if (id != null && name != null) {
            ServiceType(id, name)
        } else {
            null
        }
