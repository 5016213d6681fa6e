package co.garrarex.serviceprovider.baseserviceprovider.modules.centertype.entities.response

import com.google.gson.annotations.SerializedName

/**
 * One center type of the signed-in provider (GetSpCenterTypes).
 */
data class data(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
