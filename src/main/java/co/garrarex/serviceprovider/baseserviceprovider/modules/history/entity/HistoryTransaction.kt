/*
 * Same fields as ApiTransaction, except operationSource is non-null; toTransaction produces it.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.history.entity

data class HistoryTransaction(
    val id: Int,
    val operationDate: String,
    val amount: Double,
    val walletAmountSign: Int,
    val operationType: OperationType,
    val operationDetails: String,
    val operationSource: String
)
