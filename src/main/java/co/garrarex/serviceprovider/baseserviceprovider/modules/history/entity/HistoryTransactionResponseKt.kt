/*
 * Copies each ApiTransaction field unchanged into a HistoryTransaction.
 */
@file:JvmName("HistoryTransactionResponseKt")

package co.garrarex.serviceprovider.baseserviceprovider.modules.history.entity

/**
 * A null operationSource becomes an empty string to fit HistoryTransaction's non-null field.
 */
fun ApiTransaction.toTransaction() =
    HistoryTransaction(
        id = this.id,
        operationDate = this.operationDate,
        amount = this.amount,
        walletAmountSign = this.walletAmountSign,
        operationType = this.operationType,
        operationDetails =  this.operationDetails,
        operationSource = this.operationSource ?: ""
    )
