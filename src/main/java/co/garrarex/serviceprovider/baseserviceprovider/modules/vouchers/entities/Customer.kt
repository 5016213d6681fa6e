/*
 * Customer list item whose hasSelectedVoucher and selected flags are mutable, default to false,
 * and can be changed in place.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities

data class Customer(
    val customerName: String,
    val customerId: Int,
    val customerMobileNumber: String,
    var hasSelectedVoucher: Boolean? = false,
    var selected: Boolean? = false,
)
