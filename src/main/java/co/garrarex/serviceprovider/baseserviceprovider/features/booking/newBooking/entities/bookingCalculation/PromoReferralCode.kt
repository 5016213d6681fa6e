/*
 * Promo or referral code with its percentage, serialised by Gson; both fields are nullable and
 * default to null.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingCalculation

import com.google.gson.annotations.SerializedName

data class PromoReferralCode(

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("percentage")
    val percentage: Int? = null
)
