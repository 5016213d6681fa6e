/*
 * Gson model with the same two keys as SetVatCertificateRequest, returned by
 * GetServiceProviderVatUseCase when the VAT data is read.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class VatCertificate(
    @SerializedName("certificateNumber")
    val certificateNumber: String? = null,
    @SerializedName("vatValue")
    val vatValue: Int? = null
)
