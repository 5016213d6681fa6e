/*
 * Request carrying a user ID with current and new passwords; userId serializes under the key
 * userID.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("userID")
    val userId:String,
    @SerializedName("currentPassword")
    val currentPassword: String,
    @SerializedName("newPassword")
    val newPassword:String
)
