/*
 * Maps a raw customer to Customer by taking customerId, else customerID, else 0, so nulls 7 gives
 * 7; selected keeps its false default.
 */
@file:JvmName("ApiCustomerListKt")

package co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities

fun ApiCustomerList.toCustomer(): Customer = Customer(
    customerName = this.customerName,
    customerId = this.customerId ?: customerID ?: 0,
    customerMobileNumber = this.customerMobileNumber,
    hasSelectedVoucher = hasSelectedVoucher,
)
