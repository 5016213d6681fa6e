/*
 * Gson model of a general center type; fields stay nullable because the JSON may omit them, and
 * the list maps from centerTypeCategoryList.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.serviceProviderDetails.entities

import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities.ApiCenterTypeCategory
import com.google.gson.annotations.SerializedName

data class ApiGeneralCenterType2(
        @SerializedName("atHome")
        val atHome: Boolean?,
        @SerializedName("centerTypeCategoryList")
        val centerTypeCategories: List<ApiCenterTypeCategory>?
)
