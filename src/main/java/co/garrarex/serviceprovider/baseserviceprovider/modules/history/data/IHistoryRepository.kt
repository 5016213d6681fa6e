/*
 * Declares the history data contract: one suspend call for the history summary and one paged by
 * skip for its transactions, each returning a Result that callers must check.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.history.data

import co.garrarex.serviceprovider.baseserviceprovider.modules.history.domain.History
import co.garrarex.serviceprovider.baseserviceprovider.modules.history.entity.HistoryTransaction

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.IBaseRepository

interface IHistoryRepository : IBaseRepository {
    suspend fun getHistory(): Result<History>
    suspend fun getTransactions(skip: Int): Result<List<HistoryTransaction>>
}
