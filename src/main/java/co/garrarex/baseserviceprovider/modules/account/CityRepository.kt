/*
 * Changes a user's profile city and fetches the list of cities through the remote account API,
 * with each call wrapped in the inherited safeApiCall. Both methods map the wrapped outcome the
 * same way. A success is rebuilt around its data, and an error is returned unchanged. Any other
 * Result variant becomes an Unexpected ApplicationException.
 */
package co.garrarex.baseserviceprovider.modules.account

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeCityResponse
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileCityRequest
import co.garrarex.baseserviceprovider.modules.account.city.entities.CityResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.platform.BaseRepository
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType

class CityRepository(localDataSource: IBaseServiceProviderLocalDataSource,
                     remoteDataSource: IBaseServiceProviderRemoteDataSource)
    : BaseRepository<IBaseServiceProviderLocalDataSource, IBaseServiceProviderRemoteDataSource>(localDataSource,
        remoteDataSource), ICityRepository {
    override suspend fun changeCity(userId: String, cityId: Int): Result<ChangeCityResponse> {
        return when (val response = safeApiCall {
            // userId and cityId are packed into one ChangeProfileCityRequest, so the API receives
            // a single request object rather than two separate arguments.
            remoteDataSource.accountApi.changeProviderProfileCity(ChangeProfileCityRequest(userId, cityId))
        }) {
            is Result.Success -> {
                // Only the payload is carried over, so the return value is typed as
                // Result<ChangeCityResponse> to match the interface.
                Result.Success(response.data)
            }
            is Result.Error -> {
                // The error is passed back as-is, which keeps the exception that safeApiCall
                // attached.
                response
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    override suspend fun getAllCities(): Result<BaseListResponse<CityResponse>> {
        return when (val response = safeApiCall {
            // This call takes no arguments, and the whole city list comes back as one
            // BaseListResponse, with no paging or filtering done here.
            remoteDataSource.accountApi.getAllCities()
        }) {
            is Result.Success -> {
                Result.Success(response.data)
            }
            is Result.Error -> {
                response
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }
}
