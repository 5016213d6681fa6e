/*
 * Declares the employee contract used to list staff, add and remove their pause times, and add,
 * edit or delete employees. Reads and pause-time calls return BaseListResponse or BaseResponse
 * payloads inside Result.
 */
package co.garrarex.baseserviceprovider.modules.account

import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataStatus
import co.garrarex.baseserviceprovider.modules.account.employees.entities.AddPauseTimeRequest
import co.garrarex.baseserviceprovider.modules.account.employees.entities.AddPauseTimeResponse
import co.garrarex.baseserviceprovider.modules.account.employees.entities.EmployeesResponse
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.entity.AddEmployeeRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.entity.EditEmployeeRequest
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse
import com.calridex.basecleanarchitecture.base.platform.IBaseRepository

interface IEmployeesRepository : IBaseRepository {
    suspend fun viewEmployees(): Result<BaseListResponse<EmployeesResponse>>
    suspend fun addPauseTimeForEmployee(request: AddPauseTimeRequest): Result<BaseResponse<AddPauseTimeResponse>>
    /**
     * Pause times are deleted by an Int id, and the result is wrapped in BaseResponse, unlike the
     * employee edits below.
     */
    suspend fun deletePauseTime(id: Int): Result<BaseResponse<ChangeProfileDataStatus>>
    /**
     * Delete, edit and add return Result<Unit>, so callers learn only success or failure and must
     * call viewEmployees again to see the changed list.
     */
    suspend fun deleteEmployee(employeeId: Int): Result<Unit>
    suspend fun editEmployee(editEmployeeRequest: EditEmployeeRequest): Result<Unit>
    suspend fun addEmployee(addEmployeeRequest: AddEmployeeRequest): Result<Unit>
}
