/*
 * Declares the contract for loading a customer's rates by id as a suspending call.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.rates.data

import co.garrarex.serviceprovider.baseserviceprovider.modules.rates.entities.Rate

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.IBaseRepository

interface IRatesRepository : IBaseRepository {
    /**
     * The outcome comes back as a Result.
     */
    suspend fun getCustomerRates(id: String):Result<List<Rate>>
}
