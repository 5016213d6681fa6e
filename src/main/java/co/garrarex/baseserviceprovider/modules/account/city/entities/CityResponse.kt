/*
 * City record filled by Gson from the JSON keys "id" and "name".
 */
package co.garrarex.baseserviceprovider.modules.account.city.entities

import com.google.gson.annotations.SerializedName

data class CityResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
