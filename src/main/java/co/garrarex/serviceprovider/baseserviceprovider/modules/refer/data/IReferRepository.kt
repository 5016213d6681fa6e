/*
 * Declares the refer data operations, fetching one RCode and a list of History entries, each
 * wrapped in Result so callers branch on success or error.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.refer.data

import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.entites.History
import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.entites.RCode

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.IBaseRepository

interface IReferRepository : IBaseRepository {
    suspend fun getCode(): Result<RCode>
    suspend fun getHistory(skip: Int): Result<List<History>>
}
