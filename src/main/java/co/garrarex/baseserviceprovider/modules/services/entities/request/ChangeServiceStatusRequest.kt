/*
 * Request body that turns a service on or off; Gson writes newStatus under the JSON key activate.
 */
package co.garrarex.baseserviceprovider.modules.services.entities.request

import com.google.gson.annotations.SerializedName

data class ChangeServiceStatusRequest(
        @SerializedName("serviceId")
        val serviceId: Int,
        @SerializedName("activate")
        val newStatus: Boolean
)
