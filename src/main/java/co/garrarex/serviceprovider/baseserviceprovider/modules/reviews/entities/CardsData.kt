/*
 * Holds a mutable, nullable list of vouchers as one data object.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities

import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher

data class CardsData (
    var vouchers: ArrayList<Voucher>?
)
