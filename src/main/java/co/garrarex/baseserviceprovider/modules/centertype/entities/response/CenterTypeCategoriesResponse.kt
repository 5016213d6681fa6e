/*
 * Gson target for a response whose "categories" array fills list.
 */
package co.garrarex.baseserviceprovider.modules.centertype.entities.response

import com.google.gson.annotations.SerializedName

data class CenterTypeCategoriesResponse(
    @SerializedName("categories")
    val list: List<CenterTypeCategoryResponse>
)
