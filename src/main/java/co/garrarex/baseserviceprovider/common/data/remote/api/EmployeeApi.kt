/*
 * Declares one Retrofit call, tagged UserAuthentication, that lists employees for a category
 * passed as centerTypeCategoryID; being a suspend function returning Response, it leaves HTTP
 * error handling to the caller.
 */
package co.garrarex.baseserviceprovider.common.data.remote.api

import co.garrarex.baseserviceprovider.modules.employee.entities.response.ServiceEmployeeResponse
import co.garrarex.serviceprovider.authentication.authentication.data.remote.annotation.UserAuthentication
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EmployeeApi {

    @GET("https://api-service-provider.example/api/v1/Employee/GetEmployeesByCategory")
    @UserAuthentication
    suspend fun getServiceEmployees(
        @Query("centerTypeCategoryID") categoryId: Int,
    ): Response<BaseListResponse<ServiceEmployeeResponse>>
}
