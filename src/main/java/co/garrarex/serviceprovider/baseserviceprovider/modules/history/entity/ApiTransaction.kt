/*
 * Raw transaction record whose operationSource may be null; toTransaction maps it to
 * HistoryTransaction.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.history.entity

data class ApiTransaction(
    val id: Int,
    val operationDate: String,
    val amount: Double,
    val walletAmountSign: Int,
    val operationType: OperationType,
    val operationDetails: String,
    val operationSource: String? = ""
)
