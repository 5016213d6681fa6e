/*
 * Handles a service provider's account operations: profile edits, language switching, booking
 * toggles, certificates, invoices and contact values. Each suspend method wraps one accountApi
 * call from the remote data source in safeApiCall and then maps the outcome. A Result.Error is
 * passed through, and any other non-Success Result becomes an Unexpected ApplicationException. A
 * Success either returns the response body or unwraps its data field. The only local state is the
 * shared preferences, which changeLanguage writes, getCurrentLanguage reads and logout clears.
 */
package co.garrarex.baseserviceprovider.modules.account

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.baseserviceprovider.modules.account.account.entities.AddInstagramTokenRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeBookingStatusRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeFreelanceCertificateNumberRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeLanguageRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeMinimumLimitNumberRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeNameEmailRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangePasswordRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileAddressRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataResponse
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataStatus
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileEmailRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileImageRequest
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
import com.calridex.basecleanarchitecture.base.platform.BaseRepository
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import java.util.Locale

/**
 * The constructor parameters are not properties. The localDataSource and remoteDataSource used by
 * the methods below, and safeApiCall, therefore come from BaseRepository, which receives the two
 * sources here.
 */
class AccountRepository constructor(
    localDataSource: IBaseServiceProviderLocalDataSource,
    remoteDataSource: IBaseServiceProviderRemoteDataSource
) : BaseRepository<IBaseServiceProviderLocalDataSource, IBaseServiceProviderRemoteDataSource>(
    localDataSource,
    remoteDataSource
), IAccountRepository {

    /**
     * Toggles between Arabic and English. When the current language is "ar" it asks the server for
     * "en-US", and otherwise for "ar-SA", so any other code such as a device default "fr" switches
     * to Arabic. Example: with no stored preference and device locale "en", getCurrentLanguage()
     * gives "en", the request carries "ar-SA", and on success the preference becomes "ar".
     */
    override suspend fun changeLanguage(deviceId: String): Result<ChangeProfileDataResponse> {
        val result = safeApiCall {
            remoteDataSource.accountApi.changeLanguage(
                ChangeLanguageRequest(
                    if (getCurrentLanguage() == "ar") "en-US" else "ar-SA",
                    deviceId
                )
            )
        }
        return when (result) {
            is Result.Success -> {
                // The preference is written only after the server call succeeds, so a failed
                // request leaves the stored language unchanged. getCurrentLanguage is read again
                // rather than cached, and nothing in this method writes the preference between the
                // two reads. The stored value is the bare code, while the request used a region
                // tag.
                if (getCurrentLanguage() == "ar") localDataSource.sharedPreferences.language =
                    "en" else localDataSource.sharedPreferences.language = "ar"
                Result.Success(result.data)
            }
            is Result.Error -> result
            else -> Result.Error(
                ApplicationException(
                    ErrorType.Unexpected
                )
            )
        }
    }

    /**
     * A stored preference wins. When it is null, the JVM default locale's language code is used,
     * so until a switch succeeds the result follows the device setting.
     */
    override fun getCurrentLanguage(): String {
        return localDataSource.sharedPreferences.language ?: Locale.getDefault().language
    }

    /**
     * Unlike the private-places and booking-wizard toggles, this wraps the flag in
     * ChangeBookingStatusRequest before sending. The response body is returned unchanged.
     */
    override suspend fun enableDisableOnlineBooking(data: Boolean): Result<ChangeProfileDataResponse> {
        val result = safeApiCall {
            remoteDataSource.accountApi.changeBookingStatus(
                ChangeBookingStatusRequest(
                    data
                )
            )
        }
        return when (result) {
            is Result.Success -> {
                Result.Success(result.data)
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * The flag is passed straight to changePrivatePlacesStatus without a request wrapper.
     */
    override suspend fun enableDisablePrivatePlaces(going: Boolean): Result<ChangeProfileDataResponse> {
        val result = safeApiCall {
            remoteDataSource.accountApi.changePrivatePlacesStatus(going)
        }
        return when (result) {
            is Result.Success -> {
                Result.Success(result.data)
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Passes isEnabled directly to changeBookingWizardBookingStatus and returns its response body
     * unchanged.
     */
    override suspend fun toggleBookingWizardBookingUseCase(isEnabled: Boolean): Result<ChangeProfileDataResponse> {
        val result = safeApiCall {
            remoteDataSource.accountApi.changeBookingWizardBookingStatus(isEnabled)
        }
        return when (result) {
            is Result.Success -> {
                Result.Success(result.data)
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Argument order matters here. The request takes longitude before latitude, so swapping them
     * would store a different location. Both address texts are sent together, and the request's
     * first argument is fixed at 0.
     */
    override suspend fun changeAddress(
        userId: String,
        longitude: Double,
        latitude: Double,
        addressEn: String,
        addressAr: String
    ): Result<ChangeProfileDataStatus> {
        val result = safeApiCall {
            remoteDataSource.accountApi.changeProviderProfileAddress(
                ChangeProfileAddressRequest(
                    0,
                    userId,
                    longitude,
                    latitude,
                    addressEn,
                    addressAr
                )
            )
        }
        return when (result) {
            is Result.Success -> {
                Result.Success(result.data)
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Only clears the local shared preferences. No server request is made here.
     */
    override fun logout() {
        localDataSource.sharedPreferences.clearData()
    }

    /**
     * Returns the whole ViewProfileResponse body. Unlike the certificate getters below, a Success
     * is passed on without checking its inner data.
     */
    override suspend fun viewProfile(): Result<ViewProfileResponse> {
        val result = safeApiCall {
            remoteDataSource.accountApi.getProviderProfile()
        }
        return when (result) {
            is Result.Success -> {
                Result.Success(result.data)
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * The image travels as a String inside ChangeProfileImageRequest, and this layer does not
     * encode or check it.
     */
    override suspend fun changeProfileImage(img: String): Result<ChangeProfileImageResponse> {
        val result = safeApiCall {
            remoteDataSource.accountApi.changeProviderProfileImage(ChangeProfileImageRequest(img))
        }
        return when (result) {
            is Result.Success -> {
                Result.Success(result.data)
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Caller-built request objects are forwarded as given, here and in the email and password
     * methods below. This layer does no validation, so checks on names, emails or passwords must
     * happen before calling.
     */
    override suspend fun changeProfileName(data: ChangeProfileNameRequest): Result<ChangeProfileDataResponse> {
        val result = safeApiCall {
            remoteDataSource.accountApi.changeProviderProfileName(data)
        }
        return when (result) {
            is Result.Success -> {
                Result.Success(result.data)
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    override suspend fun changeProfileNameEmail(data: ChangeNameEmailRequest): Result<ChangeProfileDataResponse> {
        val result = safeApiCall {
            remoteDataSource.accountApi.changeProviderProfileNameEmail(data)
        }
        return when (result) {
            is Result.Success -> {
                Result.Success(result.data)
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Adding and removing the token both return the InstagramTokenResponse body as is.
     */
    override suspend fun addInstagramToken(data: AddInstagramTokenRequest): Result<InstagramTokenResponse> {
        val result = safeApiCall {
            remoteDataSource.accountApi.addInstagramToken(data)
        }
        return when (result) {
            is Result.Success -> {
                Result.Success(result.data)
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    override suspend fun removeInstagramToken(): Result<InstagramTokenResponse> {
        val result = safeApiCall {
            remoteDataSource.accountApi.removeInstagramToken()
        }
        return when (result) {
            is Result.Success -> {
                Result.Success(result.data)
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    override suspend fun changePassword(data: ChangePasswordRequest): Result<ChangeProfileDataResponse> {
        val result = safeApiCall {
            remoteDataSource.accountApi.changePassword(data)
        }
        return when (result) {
            is Result.Success -> {
                Result.Success(result.data)
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    override suspend fun changeProfileEmail(data: ChangeProfileEmailRequest): Result<ChangeProfileDataResponse> {
        val result = safeApiCall {
            remoteDataSource.accountApi.changeProviderProfileEmail(data)
        }
        return when (result) {
            is Result.Success -> {
                Result.Success(result.data)
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * A null payload becomes 0 rather than an error, so callers cannot tell a missing value from a
     * real zero. updateMinimumLimitNumber instead treats a null payload as Unexpected.
     */
    override suspend fun getMinimumLimitNumber(): Result<Int> {
        val result = safeApiCall {
            remoteDataSource.accountApi.getMinimumLimitNumber()
        }
        return when (result) {
            is Result.Success -> {
                Result.Success(result.data.data ?: 0)
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * The limit is sent as a String inside ChangeMinimumLimitNumberRequest, while
     * getMinimumLimitNumber returns an Int. No parsing or range check happens here.
     */
    override suspend fun updateMinimumLimitNumber(minimumLimitNumber: String): Result<ChangeProfileDataStatus> {
        val result = safeApiCall {
            remoteDataSource.accountApi.updateMinimumLimitNumber(
                ChangeMinimumLimitNumberRequest(
                    minimumLimitNumber
                )
            )
        }
        return when (result) {
            is Result.Success -> {
                // A null payload is reported as an Unexpected Result.Error.
                result.data.data?.let { Result.Success(it) } ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Returns the unwrapped VatCertificate payload rather than the response envelope.
     */
    override suspend fun getVatCertificateNumber(): Result<VatCertificate> {
        val result = safeApiCall {
            remoteDataSource.accountApi.getVatCertificate()
        }
        return when (result) {
            is Result.Success -> {
                // Same as above: a null payload is reported as an Unexpected Result.Error.
                result.data.data?.let { Result.Success(it) } ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Unlike the getter, this returns the SendVatCertificate body whole, with no null check on its
     * payload.
     */
    override suspend fun setVatCertificateNumber(setVatCertificateRequest: SetVatCertificateRequest): Result<SendVatCertificate> {
        val result = safeApiCall {
            remoteDataSource.accountApi.setServiceProviderVat(setVatCertificateRequest)
        }
        return when (result) {
            is Result.Success -> {
                Result.Success(result.data)
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    override suspend fun getFreelanceCertificateNumber(): Result<String> {
        val result = safeApiCall {
            remoteDataSource.accountApi.getFreelanceCertificateNumber()
        }
        return when (result) {
            is Result.Success -> {
                // A null payload is an Unexpected Result.Error, but a payload with no certificate
                // number becomes an empty string.
                result.data.data?.let { Result.Success(it.freelanceCertificateNumber ?: "") } ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    override suspend fun updateFreelanceCertificateNumber(newCertificateNumber: String): Result<ChangeProfileDataStatus> {
        val result = safeApiCall {
            remoteDataSource.accountApi.updateFreelanceCertificateNumber(
                ChangeFreelanceCertificateNumberRequest(
                    newCertificateNumber
                )
            )
        }
        return when (result) {
            is Result.Success -> {
                // A null payload is reported as an Unexpected Result.Error.
                result.data.data?.let { Result.Success(it) } ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }


    /**
     * Reads the key at call time from the remote config already held by the remote data source,
     * and starts no fetch here. The three remote-config getters differ only in the key they read.
     */
    override fun getFireBaseRemoteConfigEmailAddress(): String {
        return remoteDataSource.firebaseRemoteConfig.getString("email_address")
    }

    override fun getFireBaseRemoteConfigPhoneNumber(): String {
        return remoteDataSource.firebaseRemoteConfig.getString("phone_number")
    }

    override fun getFireBaseRemoteConfigWhatsAppNumber(): String {
        return remoteDataSource.firebaseRemoteConfig.getString("whats_app_number")
    }

    /**
     * skip is forwarded unchanged. The filter below is built inside the safeApiCall block, so it
     * is rebuilt from the arguments on every call.
     */
    override suspend fun getInvoices(
        skip: Int,
        startDate: String?,
        endDate: String?,
        status: InvoiceStatus?
    ): Result<List<Invoice>> {
        val result = safeApiCall {
            // OData-style filter; each clause after the first is joined with "and"
            var filter = ""
            // Dates are inserted verbatim, without quoting or formatting, so they must already be
            // in the form the server expects. Each date clause ends with a space so that a
            // following clause can start with "and".
            filter += if (startDate != null) "createdDate ge $startDate " else ""
            filter += if (endDate != null) {
                // The "and" prefix depends only on whether anything was written before, not on
                // which parameter wrote it. An end date alone therefore yields "createdDate le E "
                // with no leading "and".
                if (filter.isBlank()) "createdDate le $endDate " else "and createdDate le $endDate "
            } else ""
            // Example: startDate S, no endDate and a status with id 3 give "createdDate ge S and
            // StatusId eq 3". With all three set the filter is "createdDate ge S and createdDate
            // le E and StatusId eq 3".
            filter += status?.let {
                if (filter.isBlank()) {
                    "StatusId eq ${it.id}"
                } else {
                    "and StatusId eq ${it.id}"
                }
            } ?: ""
            // ifBlank turns an empty filter into null, so with no arguments the API receives no
            // filter at all rather than an empty string. A filter with a trailing space is sent as
            // is.
            remoteDataSource.accountApi.getInvoices(
                skip,
                filter.ifBlank { null },
            )
        }
        return when (result) {
            is Result.Success -> {
                // Both the payload and its list must be present, and if either is null the call
                // fails as Unexpected. An empty list is still a Success.
                result.data.data?.list?.let {
                    Result.Success(it)
                } ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * The key is passed as given, and the image comes back as the String payload. A null payload
     * becomes an Unexpected error.
     */
    override suspend fun getInvoiceImage(invoiceUniqueKey: String): Result<String> {
        val result = safeApiCall {
            remoteDataSource.accountApi.getInvoiceImage(invoiceUniqueKey)
        }
        return when (result) {
            is Result.Success -> {
                result.data.data?.let {
                    Result.Success(it)
                } ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }
}
