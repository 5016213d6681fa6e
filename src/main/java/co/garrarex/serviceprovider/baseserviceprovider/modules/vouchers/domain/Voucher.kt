/*
 * Domain voucher that holds value as an Int and status as a String.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.domain

data class Voucher(
    val id: Int,
    val code: String,
    val value: Int,
    val status: String,
    val expirationDate: String,
)
