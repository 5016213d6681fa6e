/*
 * Request body sending a user ID and the new name under the keys userID and newName.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class ChangeProfileNameRequest(
    @SerializedName("userID")
    val userId: String,
    @SerializedName("newName")
    val name: String
)
