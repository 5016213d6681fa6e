/*
 * Groups a list of service summaries under one centerTypeCat string, as Gson parses it from JSON.
 */
package co.garrarex.baseserviceprovider.modules.services.entities.response

import com.google.gson.annotations.SerializedName

data class ServiceListResponse(
        @SerializedName("centerTypeCat")
        val centerTypeCat: String,
        @SerializedName("serviceList")
        val serviceResponseList: List<ServiceResponse>
)
