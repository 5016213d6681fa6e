/*
 * Declares Retrofit suspend calls for managing vouchers: creating, deleting, paging through them,
 * listing customers linked to a voucher and sending a voucher to customers. Each call is marked
 * with UserAuthentication and uses an absolute URL. Each returns a raw Response whose status the
 * caller must check before reading the body.
 */
package co.garrarex.serviceprovider.baseserviceprovider.common.data.remote.api

import co.garrarex.serviceprovider.authentication.authentication.data.remote.annotation.UserAuthentication
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.data.SendVoucherRequest
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.ApiCustomerList
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.ApiVoucher
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.request.AddVoucherRequest

import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VoucherApi {

    @UserAuthentication
    @POST("https://api.salon-backend.example/api/v1/Voucher/add")
    suspend fun addVoucher(
        @Body addVoucherRequest: AddVoucherRequest
    ): Response<BaseResponse<Unit>>

    /**
     * Deletes by voucherId, which is sent as a query parameter on a DELETE request that has no
     * body.
     */
    @UserAuthentication
    @DELETE("https://api.salon-backend.example/api/v1/Voucher/Delete")
    suspend fun deleteVoucher(@Query("voucherId") voucherId: Int):Response<BaseResponse<Unit>>

    /**
     * With the defaults, getVouchers(0) sends $skip=0, take=10 and $orderby=ID desc, and
     * getVouchers(10) asks for the next offset of ten.
     */
    @UserAuthentication
    @GET("https://api.salon-backend.example/api/v1/Voucher/getAll")
    suspend fun getVouchers(
        @Query("\$skip") skip: Int,
        @Query("\$orderby") orderBy: String = "ID desc",
        @Query("take") take: Int = 10,
    ): Response<BaseListResponse<ApiVoucher>>

    /**
     * Sends the id as voucherId and returns ApiCustomerList items, the same shape as
     * getCustomerList.
     */
    @UserAuthentication
    @GET("https://api.salon-backend.example/api/v1/ServiceProvider/GetServiceProviderCustomers")
    suspend fun getProviderCustomers(
        @Query("voucherId") voucherId: Int,
    ): Response<BaseListResponse<ApiCustomerList>>

    /**
     * The voucherId argument goes out under the query name gidtCardId, not voucherId.
     */
    @UserAuthentication
    @GET("https://api.salon-backend.example/api/v1/Voucher/CustomerList")
    suspend fun getCustomerList(
        @Query("gidtCardId") voucherId: Int,
    ): Response<BaseListResponse<ApiCustomerList>>

    /**
     * The SendVoucherRequest body describes what is sent. The reply carries no data beyond the
     * Unit-typed BaseResponse wrapper.
     */
    @UserAuthentication
    @POST("https://api.salon-backend.example/api/v1/Voucher/SendVoucher")
    suspend fun sendVouchers(
        @Body sendVoucherRequest: SendVoucherRequest
    ): Response<BaseResponse<Unit>>

}
