/*
 * Models one employee record as Gson reads it from JSON. Each property is bound through
 * SerializedName to its exact JSON key, so a property can be renamed in Kotlin without breaking
 * the mapping.
 */
package co.garrarex.baseserviceprovider.modules.employee.entities.response

import com.google.gson.annotations.SerializedName

data class ServiceEmployeeResponse(
        @SerializedName("id")
    val id: Int,
        @SerializedName("isCashier")
    val isCashier: Boolean,
        @SerializedName("isDeleted")
    val isDeleted: Boolean,
        @SerializedName("isQueue")
    val isQueue: Boolean,
        @SerializedName("name")
    val name: String,
        @SerializedName("serviceProviderID")
    val serviceProviderID: Int,
        @SerializedName("typeID")
    val typeID: Int,
        @SerializedName("noOfServices")
        val noOfServices: Int)
