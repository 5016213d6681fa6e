/*
 * Fetches the employees for a category from the remote employee API and turns the wrapped response
 * into domain Employee objects. safeApiCall yields a Result, which is unwrapped and mapped through
 * mapToEmployeesList, or else passed on or replaced by an error.
 */
package co.garrarex.baseserviceprovider.modules.employee.data

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.baseserviceprovider.modules.employee.domain.Employee
import co.garrarex.baseserviceprovider.modules.employee.mapToEmployeesList

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseRepository
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType

class EmployeeRepository(
    baseServiceProviderLocalDataSource: IBaseServiceProviderLocalDataSource,
    baseServiceProviderRemoteDataSource: IBaseServiceProviderRemoteDataSource
): BaseRepository<IBaseServiceProviderLocalDataSource, IBaseServiceProviderRemoteDataSource>(
    baseServiceProviderLocalDataSource,
    baseServiceProviderRemoteDataSource
), IEmployeeRepository {
    override suspend fun getServiceEmployees(categoryId: Int): Result<List<Employee>> {
        return when (val response =
            safeApiCall { remoteDataSource.employeeApi.getServiceEmployees(categoryId) }) {
            is Result.Success -> {
                // A success whose inner data is null is reported as an Unexpected Result.Error.
                val data = response.data.data ?: return Result.Error(ApplicationException(ErrorType.Unexpected))
                // The list inside the payload is mapped item by item, so an empty list gives an
                // empty Success.
                Result.Success(data.list.mapToEmployeesList())
            }
            is Result.Error -> {
                // Errors from safeApiCall are returned unchanged, keeping their original exception
                // and error type.
                response
            }
            else -> {
                // Any other Result subtype is turned into an Unexpected error, so callers see only
                // Success or Error.
                Result.Error(ApplicationException(ErrorType.Unexpected))
            }
        }
    }
}
