/*
 * Declares the employee lookup contract: implementations return a Result wrapping domain Employees
 * for the given category id.
 */
package co.garrarex.baseserviceprovider.modules.employee.data

import co.garrarex.baseserviceprovider.modules.employee.domain.Employee

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.IBaseRepository

interface IEmployeeRepository: IBaseRepository {
    suspend fun getServiceEmployees(categoryId: Int): Result<List<Employee>>
}
