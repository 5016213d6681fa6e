/*
 * Callback that receives the integer id of an offer chosen from a list.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.offer.listoffer

interface OnOfferClickListener {
    fun offerDetails(id: Int)
}
