/*
 * Gson reply model holding only the JSON "success" flag, left null when the key is absent.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class SendVatCertificate(
    @SerializedName("success")
    val success: Boolean? = null
)
