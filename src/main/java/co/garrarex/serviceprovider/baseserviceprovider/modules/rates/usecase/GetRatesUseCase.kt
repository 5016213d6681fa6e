/*
 * Callable use case: invoking it with an id forwards straight to the repository's getCustomerRates
 * and returns that result unchanged.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.rates.usecase

import co.garrarex.serviceprovider.baseserviceprovider.modules.rates.data.IRatesRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetRatesUseCase(repository: IRatesRepository) : BaseUseCase<IRatesRepository>(repository) {

    suspend operator fun invoke(id: String) = repository.getCustomerRates(id)
}
