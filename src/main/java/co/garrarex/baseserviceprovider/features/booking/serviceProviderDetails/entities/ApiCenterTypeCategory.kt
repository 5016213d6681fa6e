/*
 * Gson-mapped category of a center type; toCenterTypeCategory yields null unless id, name and
 * serviceList are all present.
 */
package co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities

import com.google.gson.annotations.SerializedName

data class ApiCenterTypeCategory (
    @SerializedName("id") val id :Int?,
    @SerializedName("name")val name: String?,
    @SerializedName("serviceList")val services : List<ApiService>?
)
