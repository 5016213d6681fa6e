/*
 * Gson-mapped name and phone pair, both nullable and mutable after parsing.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

import com.google.gson.annotations.SerializedName

data class AnonymousUser(
    @SerializedName("name") var name: String?,
    @SerializedName("phone") var phone: String?
)
