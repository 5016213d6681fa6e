/*
 * Declares the Retrofit suspend calls behind reviews and ratings: listing and opening reviews,
 * replying to them, rating and reporting, reading customer rates, the provider's rate summary and
 * active vouchers. Every call is marked with UserAuthentication and targets an absolute URL that
 * overrides the Retrofit base URL. Every call returns a raw Response, so a non-2xx status is a
 * value to inspect rather than a thrown exception. Review, rate and customer ids are passed as
 * strings here, while the other APIs use Int.
 */
package co.garrarex.serviceprovider.baseserviceprovider.common.data.remote.api

import co.garrarex.serviceprovider.authentication.authentication.data.remote.annotation.UserAuthentication
import co.garrarex.serviceprovider.baseserviceprovider.modules.rates.entities.ApiRates
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.RateRequest
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.ReplyRequest
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.ApiReviewDetails
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.ApiReviews
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.ApiServiceProviderInfo
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.ReportReviewRequest
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.ApiVoucher

import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReviewsApi {
    @UserAuthentication
    @GET("https://api.salon-backend.example/api/v1/ServiceProvider/Reviews")
    suspend fun getReviews(): Response<BaseListResponse<ApiReviews>>


    /**
     * The id string is sent as the reviewId query parameter.
     */
    @UserAuthentication
    @GET("https://api.salon-backend.example/api/v1/ServiceProvider/ReviewDetails")
    suspend fun getReviewDetails(@Query("reviewId") id: String): Response<BaseResponse<ApiReviewDetails>>

    /**
     * sendReply and sendCustomerReply take the same ReplyRequest body but post to separate
     * booking-review and customer-review endpoints.
     */
    @UserAuthentication
    @POST("https://api.salon-backend.example/api/v1/BookingReview/Reply")
    suspend fun sendReply(@Body reply: ReplyRequest): Response<BaseResponse<Unit>>

    @UserAuthentication
    @POST("https://api.salon-backend.example/api/v1/CustomerReview/Reply")
    suspend fun sendCustomerReply(@Body reply: ReplyRequest): Response<BaseResponse<Unit>>

    @UserAuthentication
    @GET("https://api.salon-backend.example/api/v1/ServiceProvider/GetRateInfo")
    suspend fun getServiceProviderInfo(): Response<BaseResponse<ApiServiceProviderInfo>>

    /**
     * Unlike the other calls, the body type is Unit with no BaseResponse wrapper, so callers can
     * rely only on the status and headers.
     */
    @UserAuthentication
    @POST("https://api.salon-backend.example/api/v1/Booking/RateCustomer")
    suspend fun rateCustomer(@Body reply: RateRequest): Response<Unit>

    /**
     * Looks up by rateId, yet returns the same ApiReviewDetails shape as getReviewDetails.
     */
    @UserAuthentication
    @GET("https://api.salon-backend.example/api/v1/Customer/GetRate")
    suspend fun getClientReviews(@Query("rateId") rateId: String): Response<BaseResponse<ApiReviewDetails>>


    @UserAuthentication
    @GET("https://api.salon-backend.example/api/v1/Customer/serviceProviderRates")
    suspend fun getCustomerReviews(@Query("customerId") customerId: String): Response<BaseListResponse<ApiReviews>>

    /**
     * orderBy has no default here, so every caller must pass an ordering string such as ID desc.
     * customerId and customerType are also plain strings.
     */
    @UserAuthentication
    @GET("https://api.salon-backend.example/odata/CustomerRateOData")
    suspend fun getCustomerRates(
        @Query("customerId") customerId: String,
        @Query("customerType") customerType: String,
        @Query("\$orderby") orderBy: String
    ): Response<BaseListResponse<ApiRates>>

    /**
     * Takes no parameters and returns the active vouchers as a BaseListResponse of ApiVoucher.
     */
    @UserAuthentication
    @GET("https://api.salon-backend.example/api/v1/Voucher/GetActiveVoucher")
    suspend fun getVouchers(): Response<BaseListResponse<ApiVoucher>>

    /**
     * Posts the ReportReviewRequest as the request body, and the reply has no payload beyond the
     * Unit-typed BaseResponse.
     */
    @UserAuthentication
    @POST("https://api.salon-backend.example/api/v1/ServiceProviderReview/ReportReview")
    suspend fun reportReview(
        @Body reportReview: ReportReviewRequest
    ):Response<BaseResponse<Unit>>
}
