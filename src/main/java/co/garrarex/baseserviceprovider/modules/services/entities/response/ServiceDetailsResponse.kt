/*
 * Describes one service as Gson reads it from JSON, each property bound to the key named in its
 * @SerializedName. Beside its own ids, names and center, center type and category, it nests the
 * service's employees and its offer, both typed from other modules.
 */
package co.garrarex.baseserviceprovider.modules.services.entities.response

import co.garrarex.baseserviceprovider.modules.employee.entities.response.ServiceEmployeeResponse
import co.garrarex.baseserviceprovider.modules.offer.entities.response.ServiceOfferResponse

import com.google.gson.annotations.SerializedName

/**
 * Price and duration arrive as strings and are kept as text, not parsed as numbers. employeeList
 * has an empty-list default but stays nullable, so readers should still allow for null, as they
 * must for offerResponse.
 */
data class ServiceDetailsResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("arName")
    val arName: String,
    @SerializedName("enName")
    val enName: String,
    @SerializedName("generalCenterTypeID")
    val generalCenterTypeID: Int,
    @SerializedName("generalCenterTypeName")
    val generalCenterTypeName: String?,
    @SerializedName("centerTypeID")
    val centerTypeID: Int,
    @SerializedName("centerTypeName")
    val centerTypeName: String?,
    @SerializedName("categoryID")
    val categoryID: Int,
    @SerializedName("categoryName")
    val categoryName: String?,
    @SerializedName("priceValue")
    val priceValue: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("employeeList")
    val employeeList: List<ServiceEmployeeResponse>? = emptyList(),
    @SerializedName("offer")
    val offerResponse: ServiceOfferResponse?

) {

}
