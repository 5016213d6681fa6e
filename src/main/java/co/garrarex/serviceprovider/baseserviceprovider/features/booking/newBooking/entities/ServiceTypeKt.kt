/*
 * Builds an ApiServiceType from a ServiceType's id and name, passed by position.
 */
@file:JvmName("ServiceTypeKt")

package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities

import co.garrarex.serviceprovider.baseserviceprovider.features.booking.serviceProviderDetails.entities.ApiServiceType

fun ServiceType.toApiServiceType() = ApiServiceType(id, name)
