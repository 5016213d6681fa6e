/*
 * Holds one service provider's profile as parsed by Gson, covering identity, contact and social
 * details, city, coordinates, booking totals and feature flags. ViewProfileResponse carries it as
 * the object under its data key.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import co.garrarex.baseserviceprovider.modules.account.city.entities.CityResponse
import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys: uSerID fills userId, long and lat fill
 * longitude and latitude, and isBookingWizardEnabled fills bookingWizardBookings. Coordinates
 * arrive as strings. Gson skips this constructor, so a missing key leaves a Boolean false and an
 * Int zero.
 */
data class UserData(
    @SerializedName("serviceProviderId") val serviceProviderId: String,
    @SerializedName("uSerID") val userId: String,
    @SerializedName("userName") val userName: String?,
    @SerializedName("nameAr") val userArName: String?,
    @SerializedName("nameEn") val userEnName: String?,
    @SerializedName("userMail") val userMail: String?,
    @SerializedName("userPhone") val userPhone: String?,
    @SerializedName("userImage") val userImage: String?,
    @SerializedName("twitterAccount") val twitterAccount: String?,
    @SerializedName("instgramAccount") val instgramAccount: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("city") val city: CityResponse?,
    @SerializedName("workingDays") val workingDays: Int,
    @SerializedName("long") val longitude: String?,
    @SerializedName("lat") val latitude: String?,
    @SerializedName("status") val status: Boolean,
    @SerializedName("onlineBookings") val onlineBookings: Boolean,
    @SerializedName("totalBookings") val totalBookings: Int?,
    @SerializedName("totalClients") val totalClients: Int?,
    @SerializedName("totalProfit") val totalProfit: Double?,
    @SerializedName("goingToPrivatePlaces") val goingToPrivatePlaces: Boolean,
    @SerializedName("hasInstagramLink") val hasInstagramLink: Boolean,
    @SerializedName("isBookingWizardEnabled") val bookingWizardBookings: Boolean
)
