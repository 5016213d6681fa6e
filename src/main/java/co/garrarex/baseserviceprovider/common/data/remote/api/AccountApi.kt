/*
 * Declares the service provider's account endpoints as Retrofit suspend functions: profile fields,
 * working hours, employees and their time off, certificates, VAT, chairs, referral history,
 * cities, gallery images, an Instagram link and invoices. Retrofit builds the implementation, and
 * each call suspends until its request finishes. The raw Response is returned, so a non-2xx status
 * arrives as a value with isSuccessful false and a null body rather than as an exception, while
 * transport failures still throw. Replies come back either bare or wrapped in BaseResponse or
 * BaseListResponse, and callers must unwrap the exact type each method names.
 */
package co.garrarex.baseserviceprovider.common.data.remote.api

import co.garrarex.baseserviceprovider.modules.account.account.entities.AddInstagramTokenRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeBookingStatusRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeCityResponse
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeFreelanceCertificateNumberRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeLanguageRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeMinimumLimitNumberRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeNameEmailRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangePasswordRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileAddressRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileCityRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataResponse
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataStatus
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileEmailRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileImageRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileImageResponse
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileNameRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.FreelanceCertificateNumberResponse
import co.garrarex.baseserviceprovider.modules.account.account.entities.InstagramTokenResponse
import co.garrarex.baseserviceprovider.modules.account.account.entities.ViewProfileResponse
import co.garrarex.baseserviceprovider.modules.account.city.entities.CityResponse
import co.garrarex.baseserviceprovider.modules.account.employees.entities.AddPauseTimeRequest
import co.garrarex.baseserviceprovider.modules.account.employees.entities.AddPauseTimeResponse
import co.garrarex.baseserviceprovider.modules.account.employees.entities.EmployeesResponse
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.DeleteGalleryImagesResponse
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.GalleryResponse
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.UploadGalleryImageRequest
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.UploadGalleryImageResponse
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDayResponse
import co.garrarex.serviceprovider.authentication.authentication.data.remote.annotation.UserAuthentication
import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.entity.ChairBookingResponse
import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.entity.GetChairsNumResponse
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.entity.AddEmployeeRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.entity.EditEmployeeRequest
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.entities.SendVatCertificate
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.entities.SetVatCertificateRequest
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.entities.VatCertificate
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.workingDays.entities.EditWorkingHoursResponseData
import co.garrarex.serviceprovider.baseserviceprovider.modules.invoices.data.Invoice
import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.entites.History
import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.entites.RCode

import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Every endpoint carries UserAuthentication and an absolute URL; Retrofit uses an absolute
 * annotation URL as written, so the base URL set on the Retrofit instance does not change where
 * these requests go.
 */
interface AccountApi {
    /**
     * The profile read takes no parameters; most change methods below reply with
     * ChangeProfileDataResponse, so their results can be handled alike.
     */
    @UserAuthentication
    @GET("https://api.provider.example/api/v1/ServiceProvider/serviceProviderProfile")
    suspend fun getProviderProfile(): Response<ViewProfileResponse>

    @UserAuthentication
    @PUT("https://api.provider.example/api/v1/ServiceProvider/changeName")
    suspend fun changeProviderProfileName(@Body body: ChangeProfileNameRequest): Response<ChangeProfileDataResponse>

    @UserAuthentication
    @PUT("https://api.provider.example/api/v1/Device/ChangeDeviceLanguage")
    suspend fun changeLanguage(@Body body: ChangeLanguageRequest): Response<ChangeProfileDataResponse>

    @UserAuthentication
    @PUT("https://api.provider.example/api/v1/ServiceProvider/changeProviderEmail")
    suspend fun changeProviderProfileEmail(@Body body: ChangeProfileEmailRequest): Response<ChangeProfileDataResponse>

    @UserAuthentication
    @PUT("https://api.provider.example/api/v1/ServiceProvider/changeProviderPassword")
    suspend fun changePassword(@Body body: ChangePasswordRequest): Response<ChangeProfileDataResponse>

    /**
     * The body is a bare Boolean, so the converter sends the value on its own as the whole request
     * body, not inside an object with a named field.
     */
    @UserAuthentication
    @PUT("https://api.provider.example/api/v1/ServiceProvider/goPrivatPlace")
    suspend fun changePrivatePlacesStatus(@Body body: Boolean): Response<ChangeProfileDataResponse>

    @UserAuthentication
    @PUT("https://api.provider.example/api/v1/ServiceProvider/enableDisableOnlineBooking")
    suspend fun changeBookingStatus(@Body body: ChangeBookingStatusRequest): Response<ChangeProfileDataResponse>

    /**
     * Unlike changeBookingStatus, the flag travels in the query string and the PUT has no
     * annotated body; passing true gives ?isBookingWizardEnabled=true.
     */
    @UserAuthentication
    @PUT("https://api.provider.example/api/v1/ServiceProvider/BookingWizardEnabled")
    suspend fun changeBookingWizardBookingStatus(@Query("isBookingWizardEnabled") isBookingWizardEnabled: Boolean): Response<ChangeProfileDataResponse>

    /**
     * Address and city updates answer with their own types, ChangeProfileDataStatus and
     * ChangeCityResponse, not ChangeProfileDataResponse, so their results need separate handling.
     */
    @UserAuthentication
    @PUT("https://api.provider.example/api/v1/ServiceProvider/UpdateAddress")
    suspend fun changeProviderProfileAddress(@Body body: ChangeProfileAddressRequest): Response<ChangeProfileDataStatus>

    @UserAuthentication
    @PUT("https://api.provider.example/api/v1/ServiceProvider/UpdateCity")
    suspend fun changeProviderProfileCity(@Body body: ChangeProfileCityRequest): Response<ChangeCityResponse>


    @UserAuthentication
    @PUT("https://api.provider.example/api/v1/ServiceProvider/updateProfile")
    suspend fun changeProviderProfileNameEmail(@Body body: ChangeNameEmailRequest): Response<ChangeProfileDataResponse>

    @UserAuthentication
    @POST("https://api.provider.example/api/v1/Image/updateProfileImage")
    suspend fun changeProviderProfileImage(@Body body: ChangeProfileImageRequest): Response<ChangeProfileImageResponse>


    /**
     * Sends the whole list of days in one request, using the same WorkingDayResponse type that
     * viewWorkingDays returns, so fetched entries can be edited and posted back.
     */
    @UserAuthentication
    @POST("https://api.provider.example/api/v1/ServiceProvider/addWorkingTime")
    suspend fun addWorkingDays(@Body body: ArrayList<WorkingDayResponse>): Response<ChangeProfileDataResponse>

    @UserAuthentication
    @GET("https://api.provider.example/api/v1/ServiceProvider/WorkingTime")
    suspend fun viewWorkingDays(): Response<BaseListResponse<WorkingDayResponse>>

    /**
     * Edits one day at a time and wraps the reply in BaseResponse, whereas addWorkingDays sends
     * the full list and gets an unwrapped reply.
     */
    @UserAuthentication
    @PUT("https://api.provider.example/api/v1/ServiceProvider/UpdateWorkingTime")
    suspend fun updateWorkingDay(@Body body: WorkingDayResponse): Response<BaseResponse<EditWorkingHoursResponseData>>

    /**
     * Deletes by the day number alone, sent as ?day=, with no body; this interface passes any Int
     * through unchecked.
     */
    @UserAuthentication
    @DELETE("https://api.provider.example/api/v1/ServiceProvider/deleteWorkingTime")
    suspend fun deleteWorkingDay(@Query("day") day: Int): Response<BaseResponse<ChangeProfileDataStatus>>

    // Employee API

    @UserAuthentication
    @GET("https://api.provider.example/api/v1/ServiceProvider/viewEmployees")
    suspend fun viewEmployees(): Response<BaseListResponse<EmployeesResponse>>

    /**
     * Add, edit and delete of employees all reply with BaseResponse<Any>, so the payload is
     * untyped and callers can rely only on the status and envelope fields.
     */
    @UserAuthentication
    @POST("https://api.provider.example/api/v1/Employee/Add")
    suspend fun addEmployee(@Body addEmployeeRequest: AddEmployeeRequest): Response<BaseResponse<Any>>

    @UserAuthentication
    @POST("https://api.provider.example/api/v1/Employee/Edit")
    suspend fun editEmployee(@Body editEmployeeRequest: EditEmployeeRequest): Response<BaseResponse<Any>>

    /**
     * The employee is identified only by the query string, so employeeId = 7 gives ?employeeId=7
     * with no body.
     */
    @UserAuthentication
    @DELETE("https://api.provider.example/api/v1/Employee/Delete")
    suspend fun deleteEmployee(@Query("employeeId") employeeId: Int): Response<BaseResponse<Any>>

    /**
     * Time off created here is removed by deletePauseTimeForEmployee, which takes the time-off id
     * under the query name employeeTimeOffID, not the employee id.
     */
    @UserAuthentication
    @POST("https://api.provider.example/api/v1/EmployeeTimeOff/AddEmployeeTimeOff")
    suspend fun addPauseTimeForEmployee(@Body body: AddPauseTimeRequest): Response<BaseResponse<AddPauseTimeResponse>>

    @UserAuthentication
    @DELETE("https://api.provider.example/api/v1/EmployeeTimeOff/DeleteEmployeeTimeOff")
    suspend fun deletePauseTimeForEmployee(@Query("employeeTimeOffID") id: Int): Response<BaseResponse<ChangeProfileDataStatus>>

    // FreeLanceCertificate API

    @UserAuthentication
    @GET("https://api.provider.example/api/v1/FreelanceCertificate/Get")
    suspend fun getFreelanceCertificateNumber(): Response<BaseResponse<FreelanceCertificateNumberResponse>>

    /**
     * The update mirrors the Get above but replies with ChangeProfileDataStatus, so the reply does
     * not carry the stored certificate number.
     */
    @UserAuthentication
    @PUT("https://api.provider.example/api/v1/FreelanceCertificate/Update")
    suspend fun updateFreelanceCertificateNumber(@Body body: ChangeFreelanceCertificateNumberRequest): Response<BaseResponse<ChangeProfileDataStatus>>

    // Service Provider Minimum charge

    @UserAuthentication
    @GET("https://api.provider.example/api/v1/ServiceProvider/GetHomeServicesMinimumCharge")
    suspend fun getMinimumLimitNumber(): Response<BaseResponse<Int>>

    /**
     * The minimum charge is read back as a bare Int inside BaseResponse, while the update sends it
     * wrapped in ChangeMinimumLimitNumberRequest.
     */
    @UserAuthentication
    @PUT("https://api.provider.example/api/v1/ServiceProvider/UpdateHomeServicesMinimumCharge")
    suspend fun updateMinimumLimitNumber(@Body body: ChangeMinimumLimitNumberRequest): Response<BaseResponse<ChangeProfileDataStatus>>

    // ServiceProvider VatCertificate

    @UserAuthentication
    @GET("https://api.provider.example/api/v1/ServiceProvider/GetSPVAT")
    suspend fun getVatCertificate(): Response<BaseResponse<VatCertificate>>

    /**
     * Unlike getVatCertificate, this reply is SendVatCertificate with no BaseResponse envelope.
     */
    @UserAuthentication
    @PUT("https://api.provider.example/api/v1/ServiceProvider/SetSPVAT")
    suspend fun setServiceProviderVat(@Body setVatCertificateRequest: SetVatCertificateRequest): Response<SendVatCertificate>


    /**
     * updateChairsInfo takes the same GetChairsNumResponse type this read returns, so a fetched
     * value can be changed and sent back.
     */
    @UserAuthentication
    @GET("https://api.provider.example/api/v1/SPChair/Get")
    suspend fun getNumOfAvailableChairs(): Response<BaseResponse<GetChairsNumResponse>>

    /**
     * Response<Unit> discards any body, so success can be judged only from the HTTP status, for
     * example response.isSuccessful.
     */
    @UserAuthentication
    @POST("https://api.provider.example/api/v1/SPChair/Update")
    suspend fun updateChairsInfo(@Body getChairsNumResponse: GetChairsNumResponse): Response<Unit>

    /**
     * bookingDate is sent exactly as given; no date format is applied here, so the caller must
     * build the string the server expects.
     */
    @UserAuthentication
    @GET("https://api.provider.example/api/v1/Booking/GetChairBookingsList")
    suspend fun getBookingChairList(@Query("bookingDate") bookingDate: String): Response<BaseListResponse<ChairBookingResponse>>

    // ServiceProvider Invoice

    @UserAuthentication
    @GET("https://api.provider.example/api/v1/Checkout/GetInvoiceImageByUniqueKey")
    suspend fun getInvoiceImage(@Query("invoiceUniqueKey") invoiceUniqueKey: String): Response<BaseResponse<String>>

    // Refer

    @UserAuthentication
    @GET("https://api.provider.example/api/v1/ReferralCode/Get")
    suspend fun getReferCode(): Response<BaseResponse<RCode>>

    /**
     * The Kotlin escape makes the query names literally $skip and $orderby. With the defaults,
     * skip = 20 produces $skip=20, $orderby=ID desc and take=10, that is, ten rows after the first
     * twenty, highest IDs first; moving skip by 10 steps through pages.
     */
    @UserAuthentication
    @GET("https://api.provider.example/odata/WalletOdata")
    suspend fun getHistory(@Query("\$skip") skip: Int, @Query("\$orderby") orderBy: String = "ID desc", @Query("take") take: Int = 10): Response<BaseListResponse<History>>

    // Cities

    @UserAuthentication
    @GET("https://api.provider.example/api/v1/City/getAllCities")
    suspend fun getAllCities(): Response<BaseListResponse<CityResponse>>

    // Gallery

    @UserAuthentication
    @GET("https://api.provider.example/api/v1/Image/SPImages")
    suspend fun viewGallery(): Response<BaseListResponse<GalleryResponse>>

    /**
     * Uploads one image per request, while deleteImagesGallery below removes several in one call.
     */
    @UserAuthentication
    @POST("https://api.provider.example/api/v1/Image/uploadSPImage")
    suspend fun uploadImageGallery(@Body body: UploadGalleryImageRequest): Response<UploadGalleryImageResponse>

    @UserAuthentication
    @HTTP(method = "DELETE", path = "https://api.provider.example/api/v1/Image/deleteSPImage", hasBody = true)
    suspend fun deleteImagesGallery(@Body body: ArrayList<String>): Response<DeleteGalleryImagesResponse>

    /**
     * Add and remove share InstagramTokenResponse; the removal call sends no id or body.
     */
    @UserAuthentication
    @POST("https://api.provider.example/api/v1/InstaLink/Add")
    suspend fun addInstagramToken(@Body body: AddInstagramTokenRequest): Response<InstagramTokenResponse>

    @UserAuthentication
    @DELETE("https://api.provider.example/api/v1/InstaLink/remove")
    suspend fun removeInstagramToken(): Response<InstagramTokenResponse>

    /**
     * Uses the same $skip and $orderby paging as getHistory but has no take parameter. Retrofit
     * omits a null query value, so a null filter sends the request without any $filter parameter.
     */
    @UserAuthentication
    @GET("https://api.provider.example/odata/SPInvoiceOData")
    suspend fun getInvoices(@Query("\$skip") skip: Int, @Query("\$filter") filter: String?, @Query("\$orderby") orderBy: String = "ID desc"): Response<BaseListResponse<Invoice>>

}
