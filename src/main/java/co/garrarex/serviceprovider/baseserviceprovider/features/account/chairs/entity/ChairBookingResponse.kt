/*
 * Describes one chair booking as Gson parses it. It has the booking's status, the chair price, the
 * from/to time span, and the customer and sp contact details. Each field is bound to the JSON key
 * of the same name.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.entity

import com.google.gson.annotations.SerializedName

data class ChairBookingResponse(
    @SerializedName("bookingStatus")
    val bookingStatus: BookingStatus,
    @SerializedName("chairPrice")
    val chairPrice: Double,
    @SerializedName("duration")
    val duration: Duration,
    @SerializedName("customerName")
    val customerName: String,
    @SerializedName("customerMobile")
    val customerMobile: String,
    @SerializedName("spName")
    val spName: String,
    @SerializedName("spNumber")
    val spNumber: String
)
