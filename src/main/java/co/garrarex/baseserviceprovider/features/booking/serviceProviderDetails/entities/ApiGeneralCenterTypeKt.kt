/*
 * Maps parsed JSON to the domain general center type; a child missing any field becomes null and
 * mapNotNull drops it rather than failing the parent.
 */
@file:JvmName("ApiGeneralCenterTypeKt")

package co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities

fun ApiGeneralCenterType.toGeneralCenterType() : GeneralCenterType?{
    centerTypes?.let { centerTypesNotNull ->
        return id?.let { idNotNull ->    // if id not null continue with chain
            name?.let { nameNotNull ->
                iconPath?.let { pathNotNull ->
                    GeneralCenterType(
                    id = idNotNull,
                    name = nameNotNull,
                    iconPath = pathNotNull,
                    centerTypes =  centerTypesNotNull.mapNotNull {      // mapNotNull ignores Null values in list
                        it.toCenterType()
                    }
                )}
            }
        }
    }
    // Reached only when centerTypes is null; other missing fields return null through the let
    // chain.
    return null
}
