/*
 * Gson-mapped employee record; rate reads the JSON key "rate".
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities

import com.google.gson.annotations.SerializedName

data class ApiSPEmployees(
    val id: Int,
    val image: String,
    val name: String,
    val type: Int,
    @SerializedName("rate")
    val rate: Double
){
    companion object {
        /**
         * Named constant for the type value 1.
         */
        const val IS_QUEUE = 1
    }
}
