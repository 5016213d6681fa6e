package co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data

import com.google.gson.annotations.SerializedName

/**
 * A new anonymous customer; the create-client form edits name and phone in place.
 */
data class AddClientRequest(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("phone")
    var phone: String? = null
)
