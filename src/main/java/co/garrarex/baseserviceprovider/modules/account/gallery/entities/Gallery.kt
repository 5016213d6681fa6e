/*
 * Gallery image entry where only image is reassignable and isExternal defaults to true.
 */
package co.garrarex.baseserviceprovider.modules.account.gallery.entities

data class Gallery(var image: String, val isDefault: Boolean, val isExternal: Boolean = true) {

}
