/*
 * Gson-mapped gallery item carrying the image, isDefault and isExternal JSON keys, with isExternal
 * defaulting to true when built in Kotlin.
 */
package co.garrarex.baseserviceprovider.modules.account.gallery.entities

import com.google.gson.annotations.SerializedName

data class GalleryResponse(@SerializedName("image") val image: String, @SerializedName("isDefault") val isDefault: Boolean, @SerializedName("isExternal") val isExternal: Boolean = true) {

}
