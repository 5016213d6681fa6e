/*
 * Holds one booking record as Gson reads it from JSON. Each property is bound to the JSON key
 * named in its annotation, so the Kotlin names differ from the wire names.
 */
package co.garrarex.baseserviceprovider.features.booking.reservations.entities

import com.google.gson.annotations.SerializedName

/**
 * Most fields are nullable because the JSON may omit them. toReservation discards the whole record
 * when reservationId is null.
 */
data class ApiReservation(
    @SerializedName("bookingID") val reservationId: Int?,
    @SerializedName("bookingDate") val reservationDate: String?,
    @SerializedName("bookingSlot") val reservationSlot: ApiReservationSlot?,
    @SerializedName("bookingStatus") val reservationStatus: ApiReservationStatus,
    @SerializedName("duration") val reservationDuration: String?,
    @SerializedName("isQueue") val isQueue: Boolean,
    @SerializedName("serviceName") val serviceName: String?,
    @SerializedName("employeeName") val employeeName: String?,
    @SerializedName("customerName") val customerName: String?,
    @SerializedName("customerMobile") val customerMobile: String?
)
