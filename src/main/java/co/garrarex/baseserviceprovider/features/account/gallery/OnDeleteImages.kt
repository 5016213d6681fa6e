/*
 * Two callbacks: one for the delete tap and one for confirming deletion.
 */
package co.garrarex.baseserviceprovider.features.account.gallery

interface OnDeleteImages {
    fun onDeleteImageClick()
    fun onConfirmDelete()
}
