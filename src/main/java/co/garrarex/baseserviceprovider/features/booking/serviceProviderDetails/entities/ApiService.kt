/*
 * Gson model of one service as the API sends it, with each JSON key mapped by SerializedName.
 * toService turns it into the booking Service and returns null when a key it needs is missing, so
 * almost every field is nullable with a null default.
 */
package co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities

import co.garrarex.serviceprovider.baseserviceprovider.features.booking.serviceProviderDetails.entities.ApiServiceType

import com.google.gson.annotations.SerializedName

/**
 * isServiceProviderBusy is the only field with no null default. Category, center type and icon
 * fields are not copied by toService.
 */
data class ApiService(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("price") val price: Double? = null,
        @SerializedName("duration") val duration: String? = null,
        @SerializedName("isHome") val isHome: Boolean? = null,
        @SerializedName("types") val types: List<ApiServiceType>? = null,
        @SerializedName("offerViewObj") val offer: ApiServiceOffer? = null,
        @SerializedName("spid") val serviceProviderId: Int? = null,
        @SerializedName("spName") val serviceProviderName: String? = null,
        @SerializedName("isBusySP") val isServiceProviderBusy: Boolean,
        @SerializedName("categoryID") val categoryId: Int? = null,
        @SerializedName("categoryName") val categoryName: String? = null,
        @SerializedName("centerTypeID") val centerTypeId: Int? = null,
        @SerializedName("centerTypeName") val centerTypeName: String? = null,
        @SerializedName("generalCenterTypeID") val generalCenterTypeId: Int? = null,
        @SerializedName("generalCenterTypeName") val generalCenterTypeName: String? = null,
        @SerializedName("iconPath") val iconPath: String? = null
)
