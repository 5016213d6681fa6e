/*
 * Holds one boolean, read by Gson from the JSON key "data".
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class InstagramTokenStatus(
    @SerializedName("data")
    val data: Boolean
)
