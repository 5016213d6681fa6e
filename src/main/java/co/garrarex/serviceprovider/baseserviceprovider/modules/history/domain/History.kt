/*
 * Domain value wrapping a single balance figure, built from HistoryResponse.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.history.domain

data class History(
    val balance: Double
)
