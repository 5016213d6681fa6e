/*
 * Voucher details sent with a calculation request; Gson maps each field by its JSON name, all
 * optional.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingCalculation

import com.google.gson.annotations.SerializedName

data class CalculationVoucher(

	@SerializedName("endDate")
	val endDate: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("value")
	val value: Int? = null
)
