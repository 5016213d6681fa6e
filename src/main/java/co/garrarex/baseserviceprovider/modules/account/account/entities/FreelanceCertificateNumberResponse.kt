/*
 * Response whose JSON "data" string, which may be null, is exposed as freelanceCertificateNumber.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class FreelanceCertificateNumberResponse(
    @SerializedName("data")
    val freelanceCertificateNumber : String?
)
