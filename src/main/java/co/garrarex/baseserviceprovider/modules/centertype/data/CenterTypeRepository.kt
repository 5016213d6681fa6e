/*
 * Fetches center-type data from the remote API and turns each reply into a Result for callers.
 * Every method runs its API call through safeApiCall and then unwraps the response envelope. A
 * Success whose inner data is null becomes an Unexpected error. An Error passes through unchanged,
 * and any other Result variant also becomes Unexpected. Three methods map the server lists into
 * domain types, while the provider method returns the server entities as they are. The methods
 * keep no state of their own and use only the remote data source held by BaseRepository.
 */
package co.garrarex.baseserviceprovider.modules.centertype.data

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.baseserviceprovider.modules.centertype.mapToGeneralCenterTypesList
import co.garrarex.baseserviceprovider.modules.centertype.mapToServiceCategoriesList
import co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType
import co.garrarex.baseserviceprovider.modules.centertype.domain.ServiceCategory
import co.garrarex.serviceprovider.baseserviceprovider.modules.centertype.entities.response.data

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseRepository
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType

/**
 * Callers depend on ICenterTypeRepository, while BaseRepository supplies the data sources and
 * safeApiCall.
 */
class CenterTypeRepository constructor(
    baseServiceProviderLocalDataSource: IBaseServiceProviderLocalDataSource,
    baseServiceProviderRemoteDataSource: IBaseServiceProviderRemoteDataSource
) : BaseRepository<IBaseServiceProviderLocalDataSource, IBaseServiceProviderRemoteDataSource>(
    baseServiceProviderLocalDataSource,
    baseServiceProviderRemoteDataSource
), ICenterTypeRepository {

    override suspend fun getAllGeneralCenterTypes(): Result<List<GeneralCenterType>> {
        // safeApiCall wraps the API call in a Result, and the when then sorts it into Success,
        // Error or any other variant.
        return when (val response = safeApiCall { remoteDataSource.centerTypeApi.getAllGeneralCenterTypes() }) {
            is Result.Success -> {
                // When the envelope carries no data, an Unexpected Result.Error is returned.
                val serverResponse = response.data.data ?: return Result.Error(ApplicationException(ErrorType.Unexpected))
                Result.Success(serverResponse.list.mapToGeneralCenterTypesList())
            }
            is Result.Error -> response
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Follows the same flow as getAllGeneralCenterTypes but calls a separate endpoint, so the two
     * may return different sets.
     */
    override suspend fun getGeneralCenterTypes(): Result<List<GeneralCenterType>> {
        return when (val response = safeApiCall { remoteDataSource.centerTypeApi.getGeneralCenterTypes() }) {
            is Result.Success -> {
                val serverResponse = response.data.data ?: return Result.Error(ApplicationException(ErrorType.Unexpected))
                Result.Success(serverResponse.list.mapToGeneralCenterTypesList())
            }
            is Result.Error -> response
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * centerTypeId goes to the API as it is, and the repository does no range check on it.
     */
    override suspend fun getCenterTypeCategories(centerTypeId: Int): Result<List<ServiceCategory>> {
        return when (val response =
            safeApiCall { remoteDataSource.centerTypeApi.getCenterTypeCategories(centerTypeId) }) {
            is Result.Success -> {
                val serverResponse = response.data.data ?: return Result.Error(ApplicationException(ErrorType.Unexpected))
                // Only the inner list of the first outer entry is mapped. An empty outer list
                // gives no categories.
                Result.Success(serverResponse.list.firstOrNull()?.list.orEmpty().mapToServiceCategoriesList())
            }
            is Result.Error -> response
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Unlike the other methods, this one hands back the server's own data entities with no domain
     * mapping.
     */
    override suspend fun getCenterTypeServiceProvider(): Result<List<data>> {
        return when (val response =
            safeApiCall { remoteDataSource.centerTypeApi.getCenterTypeServiceProvider() }) {
            is Result.Success -> {
                // A missing envelope payload gives an Unexpected error here, as in the other
                // methods.
                val serverResponse = response.data.data ?: return Result.Error(ApplicationException(ErrorType.Unexpected))
                Result.Success(serverResponse.list)
            }
            is Result.Error -> response
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }
}
