/*
 * Gson target for one category entry, mapping its "id" and "name" fields.
 */
package co.garrarex.baseserviceprovider.modules.centertype.entities.response

import com.google.gson.annotations.SerializedName

data class CenterTypeCategoryResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
