/*
 * Lists invoice statuses, including ALL, each pairing a numeric id from 0 to 4 with a string
 * resource for its label.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.invoices

import co.garrarex.serviceprovider.baseserviceprovider.R

enum class InvoiceStatus(val id: Int, val nameRes: Int) {
    ALL(0, R.string.all),
    PARTIALLY_PAID(1, R.string.partially_paid),
    PAID(2, R.string.paid),
    PARTIALLY_REFUNDED(3, R.string.partially_refunded),
    FULLY_REFUNDED(4, R.string.fully_refunded)
}
