/*
 * Request body sending a user ID and the new email under the keys userID and newEmail.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class ChangeProfileEmailRequest(
    @SerializedName("userID")
    val userId: String,
    @SerializedName("newEmail")
    val email: String
)
