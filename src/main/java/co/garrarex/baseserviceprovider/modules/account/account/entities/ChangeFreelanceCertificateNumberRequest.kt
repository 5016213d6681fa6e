/*
 * Request carrying a freelance certificate number, which may be null.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class ChangeFreelanceCertificateNumberRequest(
    @SerializedName("freelanceCertificateNumber")
    val freelanceCertificateNumber: String?
)
