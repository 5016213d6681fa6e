/*
 * Callback for a tapped chair row, with its list position.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.view

import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.response.ChairModel

interface OnChairClickedListener {
    fun onChairClick(chairModel: ChairModel, position: Int)
}
