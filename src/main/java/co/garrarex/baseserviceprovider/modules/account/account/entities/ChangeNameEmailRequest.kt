/*
 * Request updating name, optional English name and email; userName and enName serialize as name
 * and nameEN.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class ChangeNameEmailRequest(
    @SerializedName("name")
    val userName: String,
    @SerializedName("nameEN")
    val enName: String?,
    @SerializedName("email")
    val email: String
)
