/*
 * Gson body for uploading a gallery image, sending the image and whether it should be the default.
 */
package co.garrarex.baseserviceprovider.modules.account.gallery.entities

import com.google.gson.annotations.SerializedName

data class UploadGalleryImageRequest(@SerializedName("image") val image: String, @SerializedName("isDefault") val isDefault: Boolean) {

}
