/*
 * Gson-mapped center type with all fields nullable; toCenterType keeps it only when id, name and
 * category list are present.
 */
package co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities

import com.google.gson.annotations.SerializedName

data class ApiCenterType (
    @SerializedName("id") val id : Int?,
    @SerializedName("name") val name : String?,
    @SerializedName("centerTypeCategoryList") val centerTypeCategories : List<ApiCenterTypeCategory>?
)
