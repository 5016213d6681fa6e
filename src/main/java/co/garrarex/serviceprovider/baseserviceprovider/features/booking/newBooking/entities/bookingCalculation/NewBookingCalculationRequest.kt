/*
 * Request body for a booking price calculation: Gson serialises the booking time, chosen services,
 * voucher, chair reservation, promo or referral code and VAT under the JSON names shown.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingCalculation

import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities.ApiService
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.ChairReservation

import com.google.gson.annotations.SerializedName

data class NewBookingCalculationRequest(

    @SerializedName("bookingDateTime")
    val bookingDateTime: String? = null,

    @SerializedName("serviceList")
    val serviceList: List<ApiService>? = null,

    @SerializedName("voucher")
    val calculationVoucher: CalculationVoucher? = null,

    @SerializedName("chairReservation")
    val chairReservation: ChairReservation? = null,

    @SerializedName("promoReferralCode")
    val promoReferralCode: PromoReferralCode? = null,

    @SerializedName("vat")
    val vat: Int? = null
)
