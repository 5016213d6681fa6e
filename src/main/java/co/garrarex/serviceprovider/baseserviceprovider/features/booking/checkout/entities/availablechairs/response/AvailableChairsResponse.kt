/*
 * Gson deserializes the JSON "list" array into ChairModel entries.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.response

import com.google.gson.annotations.SerializedName

data class AvailableChairsResponse (
        @SerializedName("list")
        val list: List<ChairModel>
)
