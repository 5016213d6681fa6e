/*
 * Declares the Retrofit interface for bookings on the service-provider backend: booking details
 * and status, appointment and queue lists, the services, employees, chairs, vouchers and working
 * days used when building a booking, price calculation, booking creation and paged reservation
 * history. Retrofit generates the implementation at runtime. Each suspend call returns a Response,
 * so a non-2xx status comes back as a value to check rather than an exception, while network
 * failures still throw. All paths but one are absolute URLs, which Retrofit uses as they are
 * instead of joining them to the base URL.
 */
package co.garrarex.baseserviceprovider.common.data.remote.api

import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.ApiBookingDetails
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.ApiBookingRequest
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.ApiEmployee
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.ApiWorkingDay
import co.garrarex.baseserviceprovider.features.booking.reservations.entities.ApiReservation
import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities.ApiService
import co.garrarex.baseserviceprovider.modules.booking.entities.response.CheckAnonymousUserResponse
import co.garrarex.serviceprovider.authentication.authentication.data.remote.annotation.UserAuthentication
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.appointmentservices.request.ApiAppointmentServicesRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.appointmentservices.response.ApiAppointmentServices
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.request.ApiGetChairsRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.response.AvailableChairsResponse
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse.ApiBookingDetailsResponse
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.queueservices.response.QueueService
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.voucher.VoucherData
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingCalculation.BookingCalculationData
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingCalculation.NewBookingCalculationRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.ApiSPEmployees
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.appointmentbooking.ApiAppointmentBooking
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.queuebookings.ApiQueueBooking
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface BookingApi {

    /**
     * The reply uses the same ApiBookingDetailsResponse type as the first book overload, so
     * booking details and a newly created booking decode alike.
     */
    @UserAuthentication
    @GET("https://api-service-provider.example/api/v1/Booking/getBookingDetails")
    suspend fun getBookingDetails(
        @Query("bookingId") bookingId: Int
    ): Response<BaseResponse<ApiBookingDetailsResponse>>

    /**
     * The status string is sent unchanged, and nothing here restricts its values.
     */
    @UserAuthentication
    @PUT("https://api-service-provider.example/api/v1/Booking/updateBookingStatus")
    suspend fun updateBookingStatus(
        @Query("bookingId") bookingId: Int,
        @Query("bookingStatus") status: String
    ): Response<BaseResponse<Any>>

    /**
     * Uses the same endpoint and parameters as updateBookingStatus, so the status string the
     * caller passes decides the outcome.
     */
    @UserAuthentication
    @PUT("https://api-service-provider.example/api/v1/Booking/updateBookingStatus")
    suspend fun cancelBooking(
        @Query("bookingId") bookingId: Int,
        @Query("bookingStatus") status: String
    ): Response<BaseResponse<Any>>

    /**
     * Retrofit leaves a null employeeId or date out of the query string, so passing both as null
     * sends no filters.
     */
    @UserAuthentication
    @GET("https://api-service-provider.example/api/v1/AppointmentBooking")
    suspend fun getAppointmentBookings(
        @Query("employeeId") employeeId: Int?,
        @Query("date") date: String?
    ): Response<BaseListResponse<ApiAppointmentBooking>>

    /**
     * The employee parameter is spelled employeeID here but employeeId on appointment bookings;
     * query names go out exactly as written, so keep each spelling as its endpoint expects.
     */
    @UserAuthentication
    @GET("https://api-service-provider.example/api/v1/Booking/Queuebookings")
    suspend fun getQueueBookings(
        @Query("employeeID") employeeId: Int?,
        @Query("date") date: String?
    ): Response<BaseListResponse<ApiQueueBooking>>

    @UserAuthentication
    @POST("https://api-service-provider.example/api/v1/Booking/GetAppointmentServices")
    suspend fun getAppointmentServices(
        @Body request: ApiAppointmentServicesRequest
    ): Response<BaseListResponse<ApiAppointmentServices>>

    /**
     * Retrofit expands the list into repeated parameters: employeeID = null and services = [3, 5]
     * send serviceList=3&serviceList=5 with no employeeID, and an empty list sends no serviceList.
     */
    @UserAuthentication
    @GET("https://api-service-provider.example/api/v1/Booking/GetQueueServices")
    suspend fun getQueueServices(
        @Query("employeeID") employeeID: Int?,
        @Query("serviceList") services: List<Int>
    ): Response<BaseListResponse<QueueService>>

    @UserAuthentication
    @GET("https://api-service-provider.example/api/v1/Booking/checkAnonymousCustomerPhoneExist")
    suspend fun checkAnonymousUser(
        @Query("phoneNumber") phone: String
    ): Response<BaseResponse<CheckAnonymousUserResponse>>

    /**
     * Sends a NewBookingCalculationRequest body and decodes the price result into
     * BookingCalculationData; creating the booking is a separate call to one of the book
     * overloads.
     */
    @UserAuthentication
    @POST("https://api-service-provider.example/api/v1/Booking/CalculateBookingPrice")
    suspend fun calculateBooking(
        @Body body: NewBookingCalculationRequest
    ): Response<BaseResponse<BookingCalculationData>>

    /**
     * Both book overloads post to AddBooking, and Kotlin picks one by the request class. This one
     * names bookingrequest.ApiBookingRequest in full because the imported ApiBookingRequest has
     * the same simple name.
     */
    @UserAuthentication
    @POST("https://api-service-provider.example/api/v1/Booking/AddBooking")
    suspend fun book(
        @Body apiBookingRequest: co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.ApiBookingRequest
    ): Response<BaseResponse<ApiBookingDetailsResponse>>

    /**
     * Offset paging: getUpcomingReservations(20) sends $skip=20, $orderby=BookingDate,bookingID
     * desc and take=10, which sorts BookingDate ascending and then bookingID descending. The
     * backslash stops Kotlin from reading $skip as a string template, and take has no dollar sign,
     * so it goes out as an ordinary parameter.
     */
    @UserAuthentication
    @GET("https://api-service-provider.example/odata/UpcommingBookingOdata")
    suspend fun getUpcomingReservations(
        @Query("\$skip") skip: Int,
        @Query("\$orderby") orderBy: String = "BookingDate,bookingID desc",
        @Query("take") take: Int = 10
    ): Response<BaseListResponse<ApiReservation>>

    /**
     * Paging is the same as for upcoming reservations, but both sort keys are descending; Kotlin
     * fills in the defaults at the call site, so Retrofit always receives all three values.
     */
    @UserAuthentication
    @GET("https://api-service-provider.example/odata/PreviousBookingOdata")
    suspend fun getPreviousReservations(
        @Query("\$skip") skip: Int,
        @Query("\$orderby") orderBy: String = "BookingDate desc,bookingID desc",
        @Query("take") take: Int = 10
    ): Response<BaseListResponse<ApiReservation>>

    /**
     * The argument is named bookingTime but is sent as bookingDate; the caller formats the string
     * and nothing here checks it.
     */
    @UserAuthentication
    @GET("https://api-service-provider.example/api/v1/WorkingDay/IsBookingDateWorkingDay")
    suspend fun isWorkingDay(
        @Query("bookingDate") bookingTime: String,
    ): Response<BaseResponse<ApiWorkingDay>>

    @UserAuthentication
    @GET("https://api-service-provider.example/api/v1/Employee/GetEmployees")
    suspend fun getSPEmployees(
        @Query("type") type: Int?,
    ): Response<BaseListResponse<ApiSPEmployees>>

    /**
     * Uses the same path as ServicesApi.getServiceById, decoded here into ApiService instead.
     */
    @UserAuthentication
    @GET("https://api-service-provider.example/api/v1/Service/getServiceById")
    suspend fun getServiceById(
        @Query("serviceId") serviceId: Int
    ): Response<BaseResponse<ApiService>>

    /**
     * A null serviceId is omitted, but bookingTime is always sent.
     */
    @UserAuthentication
    @GET("https://api-service-provider.example/api/v1/Booking/GetServiceEmployees")
    suspend fun getEmployees(
        @Query("serviceID") serviceId: Int?,
        @Query("bookingTime") bookingTime: String
    ): Response<BaseListResponse<ApiEmployee>>

    /**
     * This overload takes the imported ApiBookingRequest and decodes the reply into
     * ApiBookingDetails, so the request type a caller passes also fixes the response type it gets
     * back.
     */
    @UserAuthentication
    @POST("https://api-service-provider.example/api/v1/Booking/AddBooking")
    suspend fun book(
        @Body apiBookingRequest: ApiBookingRequest
    ): Response<BaseResponse<ApiBookingDetails>>

    @UserAuthentication
    @GET("https://api-service-provider.example/api/v1/Voucher/GetActiveVoucher")
    suspend fun getVouchers(
    ): Response<BaseResponse<VoucherData>>

    /**
     * The chair query travels as a request body, not as query parameters, so the fields of
     * ApiGetChairsRequest define what is sent.
     */
    @UserAuthentication
    @POST("https://api-service-provider.example/api/v1/ServiceProvider/GetAvailableChairs")
    suspend fun getAvailableChairs(
        @Body request: ApiGetChairsRequest
    ): Response<BaseResponse<AvailableChairsResponse>>

    /**
     * This is the only relative path here, so Retrofit resolves it against the base URL it was
     * built with; for example (start, end, true) sends isQueue=true and omits EmployeeID, which
     * defaults to null.
     */
    @GET("api/v1/Booking/GetSPBookings")
    @UserAuthentication
    suspend fun getAdminBookings(
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("isQueue") isQueue: Boolean,
        @Query("EmployeeID") employeeId: Int? = null,
    ): Response<BaseListResponse<ApiReservation>>


}
