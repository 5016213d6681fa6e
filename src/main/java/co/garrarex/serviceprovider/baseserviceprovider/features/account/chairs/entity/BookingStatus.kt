/*
 * Holds one booking status as an id plus a display name, both read from JSON by Gson.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.entity

import com.google.gson.annotations.SerializedName

data class BookingStatus(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
