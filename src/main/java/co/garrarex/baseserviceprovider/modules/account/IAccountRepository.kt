/*
 * Declares the account data contract that the rest of the app calls for profile, address,
 * certificate, limit and invoice work. Every suspend member hands its payload back wrapped in
 * Result. The plain members (logout, current language and the three remote-config contact getters)
 * return their values directly, with no Result wrapper. Apart from the suspend functions needing a
 * coroutine, the interface sets no order in which its members must be called.
 */
package co.garrarex.baseserviceprovider.modules.account

import co.garrarex.baseserviceprovider.modules.account.account.entities.AddInstagramTokenRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeNameEmailRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangePasswordRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataResponse
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataStatus
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileEmailRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileImageResponse
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileNameRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.InstagramTokenResponse
import co.garrarex.baseserviceprovider.modules.account.account.entities.ViewProfileResponse
import co.garrarex.serviceprovider.baseserviceprovider.features.invoices.InvoiceStatus
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.entities.SendVatCertificate
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.entities.SetVatCertificateRequest
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.entities.VatCertificate
import co.garrarex.serviceprovider.baseserviceprovider.modules.invoices.data.Invoice
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.IBaseRepository

/**
 * Any suspend member here can only be called from a coroutine or another suspend function.
 */
interface IAccountRepository : IBaseRepository {
    suspend fun viewProfile(): Result<ViewProfileResponse>
    suspend fun changeProfileEmail(data: ChangeProfileEmailRequest): Result<ChangeProfileDataResponse>
    suspend fun changeProfileName(data: ChangeProfileNameRequest): Result<ChangeProfileDataResponse>
    /**
     * Changes name and email through one combined request, instead of two separate calls to
     * changeProfileName and changeProfileEmail.
     */
    suspend fun changeProfileNameEmail(data: ChangeNameEmailRequest): Result<ChangeProfileDataResponse>
    /**
     * The image is passed as a bare String, not a typed request, so the implementation decides
     * what that string must hold.
     */
    suspend fun changeProfileImage(img: String): Result<ChangeProfileImageResponse>
    suspend fun addInstagramToken(data: AddInstagramTokenRequest): Result<InstagramTokenResponse>
    suspend fun removeInstagramToken(): Result<InstagramTokenResponse>
    suspend fun changePassword(data: ChangePasswordRequest): Result<ChangeProfileDataResponse>
    suspend fun enableDisablePrivatePlaces(going: Boolean): Result<ChangeProfileDataResponse>
    suspend fun enableDisableOnlineBooking(data: Boolean): Result<ChangeProfileDataResponse>
    suspend fun changeLanguage(deviceId: String): Result<ChangeProfileDataResponse>
    /**
     * Longitude comes before latitude and both are Double, so swapped arguments still compile. The
     * address is given twice, once in English and once in Arabic. The result is a
     * ChangeProfileDataStatus rather than a ChangeProfileDataResponse.
     */
    suspend fun changeAddress(
        userId: String,
        longitude: Double,
        latitude: Double,
        addressEn: String,
        addressAr: String
    ): Result<ChangeProfileDataStatus>

    suspend fun updateFreelanceCertificateNumber(newCertificateNumber: String): Result<ChangeProfileDataStatus>

    suspend fun getFreelanceCertificateNumber(): Result<String>

    suspend fun getVatCertificateNumber(): Result<VatCertificate>

    /**
     * Setting takes a SetVatCertificateRequest and returns a SendVatCertificate, while reading
     * back returns a VatCertificate.
     */
    suspend fun setVatCertificateNumber(setVatCertificateRequest: SetVatCertificateRequest): Result<SendVatCertificate>

    /**
     * The minimum limit is written as a String here but read back as an Int by
     * getMinimumLimitNumber.
     */
    suspend fun updateMinimumLimitNumber(minimumLimitNumber: String): Result<ChangeProfileDataStatus>

    suspend fun getMinimumLimitNumber(): Result<Int>

    suspend fun toggleBookingWizardBookingUseCase(isEnabled: Boolean): Result<ChangeProfileDataResponse>


    /**
     * These members are not suspend and are not wrapped in Result, so their return values carry no
     * failure state.
     */
    fun logout()
    fun getCurrentLanguage(): String

    fun getFireBaseRemoteConfigEmailAddress(): String
    fun getFireBaseRemoteConfigWhatsAppNumber(): String
    fun getFireBaseRemoteConfigPhoneNumber(): String

    /**
     * skip is an Int offset for paging through invoices. The dates and the status are nullable, so
     * a caller can leave out any of these filters.
     */
    suspend fun getInvoices(
        skip: Int, startDate: String?, endDate: String?, status: InvoiceStatus?
    ): Result<List<Invoice>>

    /**
     * Looks up a single invoice's image by its unique key and returns it as a String.
     */
    suspend fun getInvoiceImage(
        invoiceUniqueKey: String
    ): Result<String>

}
