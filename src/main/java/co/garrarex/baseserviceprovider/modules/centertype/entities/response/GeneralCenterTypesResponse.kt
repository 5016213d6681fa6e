/*
 * Gson target for a general center type, holding its id, its name and a nullable "centerTypes"
 * list read as LookupEntity values.
 */
package co.garrarex.baseserviceprovider.modules.centertype.entities.response

import co.garrarex.baseserviceprovider.common.data.entities.LookupEntity

import com.google.gson.annotations.SerializedName

data class GeneralCenterTypesResponse (
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("centerTypes")
    val centerTypes: List<LookupEntity>? = emptyList()
)
