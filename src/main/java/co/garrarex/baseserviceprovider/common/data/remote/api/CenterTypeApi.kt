/*
 * Declares Retrofit GET calls that read general center types, the categories of one center type
 * and the provider's own center types, each returning a Response that wraps a list.
 */
package co.garrarex.baseserviceprovider.common.data.remote.api

import co.garrarex.baseserviceprovider.modules.centertype.entities.response.CenterTypeCategoriesResponse
import co.garrarex.baseserviceprovider.modules.centertype.entities.response.GeneralCenterTypesResponse
import co.garrarex.serviceprovider.authentication.authentication.data.remote.annotation.UserAuthentication
import co.garrarex.serviceprovider.baseserviceprovider.modules.centertype.entities.response.data
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CenterTypeApi {

    @GET("https://api-service-provider.example/api/v1/GeneralCenterType/GetGeneralCenterTypes")
    @UserAuthentication
    suspend fun getAllGeneralCenterTypes(): Response<BaseListResponse<GeneralCenterTypesResponse>>

    /**
     * Differs from getAllGeneralCenterTypes only in its path; both decode into the same
     * GeneralCenterTypesResponse list.
     */
    @GET("https://api-service-provider.example/api/v1/GeneralCenterType/GeneralCenterTypes")
    @UserAuthentication
    suspend fun getGeneralCenterTypes(): Response<BaseListResponse<GeneralCenterTypesResponse>>

    /**
     * A single Int is sent under the query name centerTypeList, so 4 becomes centerTypeList=4.
     */
    @GET("https://api-service-provider.example/api/v1/Category/GetCenterTypeCategories")
    @UserAuthentication
    suspend fun getCenterTypeCategories(
        @Query("centerTypeList") centerTypeId: Int,
    ): Response<BaseListResponse<CenterTypeCategoriesResponse>>

    /**
     * Takes no parameters and decodes each element into the type imported as data.
     */
    @UserAuthentication
    @GET("https://api-service-provider.example/api/v1/ServiceProvider/GetSpCenterTypes")
    suspend fun getCenterTypeServiceProvider(): Response<BaseListResponse<data>>

}
