/*
 * Maps the API model to GeneralCenterType2 and returns null when atHome or the category list is
 * missing; categories that convert to null are dropped instead of voiding the whole object.
 */
@file:JvmName("ApiGeneralCenterType2Kt")

package co.garrarex.serviceprovider.baseserviceprovider.features.booking.serviceProviderDetails.entities

import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities.toCenterTypeCategory

fun ApiGeneralCenterType2.toCenterTypeCategory(): GeneralCenterType2? =
        if (atHome != null && centerTypeCategories != null) {
            GeneralCenterType2(
                    atHome,
                    centerTypeCategories.mapNotNull { it.toCenterTypeCategory() }
            )
        } else {
            null
        }
