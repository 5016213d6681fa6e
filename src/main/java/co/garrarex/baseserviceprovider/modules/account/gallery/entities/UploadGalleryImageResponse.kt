/*
 * Reads the JSON "data" key into a property named image.
 */
package co.garrarex.baseserviceprovider.modules.account.gallery.entities

import com.google.gson.annotations.SerializedName

data class UploadGalleryImageResponse(@SerializedName("data") val image: String) {
}
