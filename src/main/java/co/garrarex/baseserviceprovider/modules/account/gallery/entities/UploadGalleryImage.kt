/*
 * Holds only the image value for one gallery upload, without the request's default flag.
 */
package co.garrarex.baseserviceprovider.modules.account.gallery.entities

data class UploadGalleryImage(val image: String) {
}
