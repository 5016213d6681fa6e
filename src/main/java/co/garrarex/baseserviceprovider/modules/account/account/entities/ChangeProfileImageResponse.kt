/*
 * Response whose JSON "data" value is a plain string, exposed here as image.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class ChangeProfileImageResponse(
    @SerializedName("data")
    val image : String
)
