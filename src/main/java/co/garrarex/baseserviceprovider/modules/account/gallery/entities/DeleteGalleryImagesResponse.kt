/*
 * Maps the JSON "data" boolean from a gallery image deletion response.
 */
package co.garrarex.baseserviceprovider.modules.account.gallery.entities

import com.google.gson.annotations.SerializedName

data class DeleteGalleryImagesResponse(@SerializedName("data") val data: Boolean) {
}
