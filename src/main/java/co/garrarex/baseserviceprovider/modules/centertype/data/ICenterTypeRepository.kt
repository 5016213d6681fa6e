/*
 * Declares the suspend contract for reading center-type data, where each call returns a Result
 * that holds either a list or an error. Implementations such as CenterTypeRepository wrap a remote
 * call, and callers must invoke them from a coroutine.
 */
package co.garrarex.baseserviceprovider.modules.centertype.data

import co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType
import co.garrarex.baseserviceprovider.modules.centertype.domain.ServiceCategory
import co.garrarex.serviceprovider.baseserviceprovider.modules.centertype.entities.response.data

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.IBaseRepository

interface ICenterTypeRepository : IBaseRepository {
    suspend fun getAllGeneralCenterTypes(): Result<List<GeneralCenterType>>
    suspend fun getGeneralCenterTypes(): Result<List<GeneralCenterType>>
    suspend fun getCenterTypeCategories(centerTypeId: Int): Result<List<ServiceCategory>>
    suspend fun getCenterTypeServiceProvider(): Result<List<data>>
}
