/*
 * Raw customer record whose id may arrive, nullable, under either customerId or customerID.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities

data class ApiCustomerList(
    val customerName: String,
    val customerId: Int?,
    val customerMobileNumber: String,
    val hasSelectedVoucher: Boolean?,
    val customerID: Int?
)
