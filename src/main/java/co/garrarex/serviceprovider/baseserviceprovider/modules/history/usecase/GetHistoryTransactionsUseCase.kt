package co.garrarex.serviceprovider.baseserviceprovider.modules.history.usecase

import co.garrarex.serviceprovider.baseserviceprovider.modules.history.data.IHistoryRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.history.entity.HistoryTransaction
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

/**
 * One page of the wallet's transactions, newest first, after skipping [skip] of them.
 */
class GetHistoryTransactionsUseCase(repository: IHistoryRepository) :
    BaseUseCase<IHistoryRepository>(repository) {
    suspend fun getTransactions(skip: Int): Result<List<HistoryTransaction>> = repository.getTransactions(skip)
}
