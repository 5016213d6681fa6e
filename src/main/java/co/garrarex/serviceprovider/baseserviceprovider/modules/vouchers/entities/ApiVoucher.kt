/*
 * Raw voucher record carrying a Double value and an Int status.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities

data class ApiVoucher(
    val id: Int,
    val code: String,
    val value: Double,
    val status: Int,
    val expirationDate: String
)
