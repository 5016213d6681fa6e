/*
 * Employee record read by Gson. It accepts either the long keys or the alternates id, name and
 * image, so one class can parse both response shapes.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

import com.google.gson.annotations.SerializedName

/**
 * Free slots stay in their parsed form here; toEmployee converts them and drops any that fail to
 * convert.
 */
data class ApiEmployee(
	@SerializedName(value = "employeeID", alternate = ["id"]) val employeeID: Int?,
	@SerializedName(value = "employeeName", alternate = ["name"]) val employeeName: String?,
	@SerializedName("bookingCount") val bookingCount: Int?,
	@SerializedName("waitingTime") val waitingTime: String?,
	@SerializedName("freeSlots") val freeSlots: List<ApiFreeSlot>?,
	@SerializedName("isQueue") val isQueue: Boolean?,
	@SerializedName(value = "employeeImage", alternate = ["image"]) val employeeImage: String,
	@SerializedName("isAvailableEmployee") val isAvailableEmployee: Boolean? = true,
	@SerializedName("realRate") val realRate: Double,
	@SerializedName("integerRate") val integerRate: Int
)
