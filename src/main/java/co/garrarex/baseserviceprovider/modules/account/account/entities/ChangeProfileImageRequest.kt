/*
 * Request body carrying the profile image as a single string under the JSON key "image".
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class ChangeProfileImageRequest(
    @SerializedName("image")
    val image: String
)
