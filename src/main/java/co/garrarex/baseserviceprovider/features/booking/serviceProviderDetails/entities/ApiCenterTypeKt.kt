@file:JvmName("ApiCenterTypeKt")

package co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities

fun ApiCenterType.toCenterType() : CenterType?{
    // A null category list, id or name returns null. Categories that fail to convert are dropped,
    // so the result can hold none.
    centerTypeCategories?.let { centerTypeCategoriesNotNull ->
        return id?.let { idNotNull ->  // if id not null continue with chain
            name?.let { nameNotNull ->
                CenterType(
                    id = idNotNull,
                    name = nameNotNull,
                    centerTypeCategories = centerTypeCategoriesNotNull.mapNotNull { // mapNotNull ignores Null values in list
                        it.toCenterTypeCategory()
                    }
                )
            }
        }
    }
    return null
}
