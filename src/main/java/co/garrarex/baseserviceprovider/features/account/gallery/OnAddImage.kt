/*
 * Callback fired when adding an image, with isCover distinguishing the cover-photo case.
 */
package co.garrarex.baseserviceprovider.features.account.gallery

interface OnAddImage {
    fun onAddImageClick(isCover: Boolean)
}
