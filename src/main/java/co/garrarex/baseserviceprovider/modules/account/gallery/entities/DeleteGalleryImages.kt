/*
 * Holds a single boolean outcome of a gallery image deletion, without serialization name
 * annotations.
 */
package co.garrarex.baseserviceprovider.modules.account.gallery.entities

data class DeleteGalleryImages(val data: Boolean) {
}
