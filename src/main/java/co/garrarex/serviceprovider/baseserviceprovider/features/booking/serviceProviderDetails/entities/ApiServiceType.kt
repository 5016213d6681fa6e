/*
 * Gson model of a service type with nullable id and name, as the JSON may omit either.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.serviceProviderDetails.entities

import com.google.gson.annotations.SerializedName

data class ApiServiceType(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?
)
