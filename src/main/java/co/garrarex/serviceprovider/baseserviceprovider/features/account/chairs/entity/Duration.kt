/*
 * Holds a booking's from/to bounds as raw strings; no date parsing happens here.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.entity

import com.google.gson.annotations.SerializedName

data class Duration(
    @SerializedName("from")
    val from: String,
    @SerializedName("to")
    val to: String
)
