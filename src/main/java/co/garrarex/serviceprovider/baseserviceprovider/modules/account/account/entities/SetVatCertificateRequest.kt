/*
 * Gson request body pairing a certificate number with an integer VAT value; either field may be
 * null.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class SetVatCertificateRequest(
    @SerializedName("certificateNumber")
    val certificateNumber: String? = null,
    @SerializedName("vatValue")
    val vatValue: Int? = null
)
