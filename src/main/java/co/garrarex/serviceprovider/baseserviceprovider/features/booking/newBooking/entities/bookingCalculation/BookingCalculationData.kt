/*
 * Gson target for a booking price calculation: a nullable list of breakdown lines, which may
 * themselves be null, plus the total.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingCalculation

import com.google.gson.annotations.SerializedName

data class BookingCalculationData(

    @SerializedName("bookingPriceBreakdown")
    val bookingPriceBreakdown: List<BookingPriceBreakdown?>? = null,
    @SerializedName("total")
    val total: Double? = null
)
