/*
 * Response holding one Double in data, which toBalance turns into History.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.history.entity

data class HistoryResponse(val data: Double)
