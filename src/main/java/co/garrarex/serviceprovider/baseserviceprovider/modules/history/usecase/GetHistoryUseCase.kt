/*
 * Suspends and returns the repository's getHistory result unchanged, as a Result that callers
 * unpack; it is invoked like a function from a coroutine.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.history.usecase

import co.garrarex.serviceprovider.baseserviceprovider.modules.history.data.IHistoryRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.history.domain.History
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

/**
 * The wallet's balance.
 */
class GetHistoryUseCase(repository: IHistoryRepository) : BaseUseCase<IHistoryRepository>(repository) {
    suspend operator fun invoke(): Result<History> = repository.getHistory()
}
