/*
 * Request body for creating a booking. Gson writes each property under its annotated key, so the
 * key strings as spelled, including paymentMetodID, define the wire format.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

import com.google.gson.annotations.SerializedName

/**
 * Only employeeSlot and bookingAddress may be null; every other field must be supplied.
 */
data class ApiBookingRequest(
    @SerializedName("serviceId") val serviceId: Int,
    @SerializedName("price") val servicePrice: Double,
    @SerializedName("employeeID") val employeeId: Int,
    @SerializedName("isQueue") val isEmployeeQueue: Boolean,
    @SerializedName("employeeSlot") val employeeSlot: ApiEmployeeSlot?,
    @SerializedName("location") val bookingAddress: ApiBookingAddress?,
    @SerializedName("requestDateTime") val requestTime: String,
    @SerializedName("paymentMetodID") val paymentMethodId: Int,
    @SerializedName("isCustomer") val isCustomer: Boolean,
	@SerializedName("anonymousUser") val anonymousUser: AnonymousUser
)
