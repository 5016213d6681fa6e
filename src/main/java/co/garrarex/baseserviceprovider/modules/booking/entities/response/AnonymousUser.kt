/*
 * Gson-mapped user record read from the JSON keys id, name and phone, each declared non-null.
 */
package co.garrarex.baseserviceprovider.modules.booking.entities.response

import com.google.gson.annotations.SerializedName

data class AnonymousUser(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String
)
