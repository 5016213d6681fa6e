/*
 * Callback that receives the URL string of a tapped gallery image.
 */
package co.garrarex.baseserviceprovider.features.account.gallery

interface OnSelectImage {
    fun onImageClick(url: String)
}
