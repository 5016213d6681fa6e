/*
 * Maps HistoryResponse to domain History, passing its data value through as balance.
 */
@file:JvmName("HistoryResponseKt")

package co.garrarex.serviceprovider.baseserviceprovider.modules.history.entity

import co.garrarex.serviceprovider.baseserviceprovider.modules.history.domain.History

fun HistoryResponse.toBalance() =
    History(this.data)
