@file:JvmName("ApiCenterTypeCategoryKt")

package co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities

fun ApiCenterTypeCategory.toCenterTypeCategory() : CenterTypeCategory?{
    // A null services list, id or name drops the whole category, but an empty list still yields
    // one.
    services?.let { servicesNotNull ->
        return id?.let { idNotNull ->   // if id not null continue with chain
            name?.let { nameNotNull ->
                CenterTypeCategory(
                    id = idNotNull,
                    name = nameNotNull,
                    services = servicesNotNull.mapNotNull { // mapNotNull ignores Null values in list
                        // Services that convert to null are left out instead of failing the
                        // category.
                        it.toService()
                    }
                )
            }
        }
    }
    return null
}
