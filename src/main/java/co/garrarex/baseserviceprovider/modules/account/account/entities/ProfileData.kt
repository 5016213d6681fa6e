/*
 * Holds a service provider's profile: two ids, names, contact handles, address with text
 * coordinates, a City, booking totals and flags.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import co.garrarex.baseserviceprovider.modules.account.city.entities.City

/**
 * Only name, arName, enName, email, address, workingDays, lat and lng are var, so only these can
 * be changed after construction.
 */
data class ProfileData(
    val spId: String,
    val id: String,
    var name: String?,
    var arName: String?,
    var enName: String?,
    var email: String?,
    val phone: String?,
    val image: String?,
    val twitter: String?,
    val instgram: String?,
    var address: String?,
    val city: City?,
    var workingDays: Int,
    var lat: String?,
    var lng: String?,
    val status: Boolean,
    val onlineBooking: Boolean,
    val totalBookings: Int?,
    val totalClients: Int?,
    val totalProfit: Double?,
    val goingToPrivatePlaces: Boolean?,
    val hasInstagramLink: Boolean,
    val bookingWizardBookings: Boolean
)
