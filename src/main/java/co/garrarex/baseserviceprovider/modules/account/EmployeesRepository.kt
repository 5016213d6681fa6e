/*
 * Sends the provider's employee and pause-time requests to accountApi, each one wrapped in
 * safeApiCall. Every method maps the call's Result the same way. Success either keeps the payload
 * or swaps it for Unit, Error is returned unchanged, and any other Result becomes an Unexpected
 * ApplicationException.
 */
package co.garrarex.baseserviceprovider.modules.account

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataStatus
import co.garrarex.baseserviceprovider.modules.account.employees.entities.AddPauseTimeRequest
import co.garrarex.baseserviceprovider.modules.account.employees.entities.AddPauseTimeResponse
import co.garrarex.baseserviceprovider.modules.account.employees.entities.EmployeesResponse
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.entity.AddEmployeeRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.entity.EditEmployeeRequest
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse
import com.calridex.basecleanarchitecture.base.platform.BaseRepository
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType

/**
 * The provider's employees and their pause times, each call on accountApi through safeApiCall,
 * narrowed to Success or Error as WorkingDaysRepository does.
 */
class EmployeesRepository(
    localDataSource: IBaseServiceProviderLocalDataSource,
    remoteDataSource: IBaseServiceProviderRemoteDataSource
) : BaseRepository<IBaseServiceProviderLocalDataSource, IBaseServiceProviderRemoteDataSource>(
    localDataSource,
    remoteDataSource
),
    IEmployeesRepository {

    /**
     * Rewraps the same data in a new Success typed to this method's return. The else branch covers
     * Result cases other than Success and Error.
     */
    override suspend fun viewEmployees(): Result<BaseListResponse<EmployeesResponse>> {
        return when (val response = safeApiCall { remoteDataSource.accountApi.viewEmployees() }) {
            is Result.Success -> Result.Success(response.data)
            is Result.Error -> response
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Returns the saved pause time inside its BaseResponse, for the caller to map.
     */
    override suspend fun addPauseTimeForEmployee(request: AddPauseTimeRequest): Result<BaseResponse<AddPauseTimeResponse>> {
        return when (val response = safeApiCall { remoteDataSource.accountApi.addPauseTimeForEmployee(request) }) {
            is Result.Success -> Result.Success(response.data)
            is Result.Error -> response
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Deletes by pause-time id through deletePauseTimeForEmployee, and keeps the response body as
     * a ChangeProfileDataStatus.
     */
    override suspend fun deletePauseTime(id: Int): Result<BaseResponse<ChangeProfileDataStatus>> {
        return when (val response = safeApiCall { remoteDataSource.accountApi.deletePauseTimeForEmployee(id) }) {
            is Result.Success -> Result.Success(response.data)
            is Result.Error -> response
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Drops the response body, so Success carries only Unit and callers learn only that the call
     * succeeded.
     */
    override suspend fun deleteEmployee(employeeId: Int): Result<Unit> {
        return when (val response = safeApiCall { remoteDataSource.accountApi.deleteEmployee(employeeId) }) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> response
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Uses the same Unit-only mapping as deleteEmployee. The request carries the edited fields.
     */
    override suspend fun editEmployee(editEmployeeRequest: EditEmployeeRequest): Result<Unit> {
        return when (val response = safeApiCall { remoteDataSource.accountApi.editEmployee(editEmployeeRequest) }) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> response
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Uses the same Unit-only mapping. An Error from safeApiCall is returned as is, so its
     * exception stays available to the caller.
     */
    override suspend fun addEmployee(addEmployeeRequest: AddEmployeeRequest): Result<Unit> {
        return when (val response = safeApiCall { remoteDataSource.accountApi.addEmployee(addEmployeeRequest) }) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> response
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }
}
