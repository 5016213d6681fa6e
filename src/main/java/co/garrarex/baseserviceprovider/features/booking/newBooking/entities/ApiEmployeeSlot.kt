/*
 * Gson model of an employee slot whose from and to strings may be missing from the JSON.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

import com.google.gson.annotations.SerializedName

data class ApiEmployeeSlot(
    @field:SerializedName("from")
    val from: String?,

    @field:SerializedName("to")
    val to: String?
)
