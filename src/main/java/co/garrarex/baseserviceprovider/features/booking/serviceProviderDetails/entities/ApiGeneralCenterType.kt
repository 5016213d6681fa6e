/*
 * Gson-mapped top-level grouping of center types with an icon; toGeneralCenterType needs id, name,
 * iconPath and centerTypes all non-null.
 */
package co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities

import com.google.gson.annotations.SerializedName

data class ApiGeneralCenterType(
    @SerializedName("id") val id  : Int?,
    @SerializedName("name") val name : String?,
    @SerializedName("iconPath") val iconPath : String?,
    @SerializedName("centerTypes") val centerTypes : List<ApiCenterType>?
)
