/*
 * Exposes the booking endpoints of the remote data source as suspend calls that each return a
 * Result, either raw API models or domain models built by the imported to… mappers. Every method
 * follows the same path: it runs one bookingApi call inside safeApiCall, passes a Result.Error
 * through unchanged, unwraps the success body's data (often its list), and turns a missing payload
 * into an Unexpected ApplicationException. Any Result variant other than Error or Success also
 * ends as an Unexpected error, so callers only ever need to handle those two. The methods share no
 * state beyond the inherited data sources, so they can be called in any order.
 */
package co.garrarex.baseserviceprovider.modules.booking.data

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.BookingDetails
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.BookingRequest
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.Employee
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.WorkingDay
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.toBookingDetails
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.toEmployee
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.toWorkingDay
import co.garrarex.baseserviceprovider.features.booking.reservations.entities.Reservation
import co.garrarex.baseserviceprovider.features.booking.reservations.entities.toReservation
import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities.toService
import co.garrarex.baseserviceprovider.modules.booking.entities.response.CheckAnonymousUserResponse
import co.garrarex.baseserviceprovider.modules.booking.toApiBookingRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.appointmentservices.request.ApiAppointmentServicesRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.appointmentservices.response.ApiAppointmentServices
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.request.ApiGetChairsRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.response.AvailableChairsResponse
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse.ApiBookingDetailsResponse
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.queueservices.response.QueueService
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.voucher.VoucherData
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.Service
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingCalculation.BookingCalculationData
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingCalculation.NewBookingCalculationRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.ApiBookingRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.ApiSPEmployees
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.appointmentbooking.ApiAppointmentBooking
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.queuebookings.ApiQueueBooking

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse
import com.calridex.basecleanarchitecture.base.platform.BaseRepository
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType

/**
 * Both data sources go to BaseRepository, which exposes the remote one to the methods below as
 * remoteDataSource; every method here reaches the network only through
 * remoteDataSource.bookingApi.
 */
class BookingRepository(
    baseServiceProviderLocalDataSource: IBaseServiceProviderLocalDataSource,
    baseServiceProviderRemoteDataSource: IBaseServiceProviderRemoteDataSource
) : BaseRepository<IBaseServiceProviderLocalDataSource, IBaseServiceProviderRemoteDataSource>(
    baseServiceProviderLocalDataSource,
    baseServiceProviderRemoteDataSource
),
    IBookingRepository {

    /**
     * Written as an expression body, so the when itself is the return value and each branch must
     * produce a Result of the declared type.
     */
    override suspend fun checkAnonymousUser(phoneNumber: String): Result<BaseResponse<CheckAnonymousUserResponse>> =
        when (val checkResult = safeApiCall { remoteDataSource.bookingApi.checkAnonymousUser(phoneNumber) }) {
            is Result.Error -> {
                // The error keeps its original exception, so callers see the failure that
                // safeApiCall reported rather than a generic one.
                checkResult
            }
            is Result.Success -> {
                // Unlike most methods here, this one rewraps the whole BaseResponse without
                // looking at its data, so a success whose data is null still reaches the caller as
                // a success.
                Result.Success(checkResult.data)
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }

    /**
     * serviceId may be null and is passed to the API as is, so the caller decides whether a null
     * filter is sent.
     */
    override suspend fun getEmployees(
        serviceId: Int?,
        bookingTime: String
    ): Result<List<Employee>> {
        // The when binds the call's Result to a local value so each branch can smart-cast it to
        // Error or Success.
        return when (val employeesResult = safeApiCall {
            remoteDataSource.bookingApi.getEmployees(
                serviceId, bookingTime
            )
        }) {
            is Result.Error -> {
                employeesResult
            }
            is Result.Success -> {
                // A missing data or list gives an Unexpected error, but an empty list succeeds.
                // mapNotNull drops every entry whose toEmployee returns null, so a list of 3 in
                // which one entry fails to map yields Success with 2 employees.
                employeesResult.data.data?.list?.mapNotNull { it.toEmployee() }
                    ?.let { Result.Success(it) }
                    ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }

    }

    /**
     * Returns the API employee models as sent, with no domain mapping and no filtering of entries.
     */
    override suspend fun getSPEmployees(type: Int?): Result<List<ApiSPEmployees>> {
        return when (val employeesResult = safeApiCall {
            remoteDataSource.bookingApi.getSPEmployees(
                type
            )
        }) {
            is Result.Error -> {
                employeesResult
            }
            is Result.Success -> {
                // Only a null data or a null list fails here; any list that is present, even an
                // empty one, is passed through whole.
                employeesResult.data.data?.list
                    ?.let { Result.Success(it) }
                    ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }

    }

    /**
     * Returns the domain WorkingDay for the given booking time, built from the response payload.
     */
    override suspend fun isWorkingDay(bookingTime: String): Result<WorkingDay> {
        return when (val workingDayResult = safeApiCall { remoteDataSource.bookingApi.isWorkingDay(bookingTime) }) {
            is Result.Error -> {
                workingDayResult
            }
            is Result.Success -> {
                // If data is null, or toWorkingDay returns null, the elvis branch turns the
                // success into an Unexpected error.
                workingDayResult.data.data?.toWorkingDay()?.let { Result.Success(it) }
                    ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * This overload accepts the domain BookingRequest, converts it with toApiBookingRequest before
     * the call, and converts the reply back to domain BookingDetails.
     */
    override suspend fun book(bookingRequest: BookingRequest): Result<BookingDetails> {
        return when (val bookingDetailsResult = safeApiCall {
            remoteDataSource.bookingApi.book(
                bookingRequest.toApiBookingRequest()
            )
        }) {
            is Result.Error -> {
                bookingDetailsResult
            }
            is Result.Success -> {
                // The booking is reported as failed whenever the payload is absent or its mapping
                // yields null, even though the HTTP call itself succeeded.
                bookingDetailsResult.data.data?.toBookingDetails()?.let { Result.Success(it) }
                    ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * This overload sends an already built ApiBookingRequest to the same book endpoint and returns
     * the raw response model without mapping it.
     */
    override suspend fun book(bookingRequest: ApiBookingRequest): Result<ApiBookingDetailsResponse> {
        return when (val bookingDetailsResult = safeApiCall {
            remoteDataSource.bookingApi.book(
                bookingRequest
            )
        }) {
            is Result.Error -> {
                bookingDetailsResult
            }
            is Result.Success -> {
                // Only a null data field turns into an Unexpected error; a present payload is
                // returned as it is.
                bookingDetailsResult.data.data?.let { Result.Success(it) }
                    ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * bookingStatus is forwarded as a plain string, so its allowed values are whatever the
     * endpoint accepts; nothing is checked here.
     */
    override suspend fun cancelBooking(
        bookingId: Int,
        bookingStatus: String
    ): Result<Unit> {
        return when (val result = safeApiCall { remoteDataSource.bookingApi.cancelBooking(bookingId, bookingStatus) }) {
            is Result.Error -> result
            is Result.Success -> {
                // The response body is ignored: any success, whatever its payload, collapses to
                // Unit.
                Result.Success(Unit)
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Works the same way as cancelBooking but calls updateBookingStatus, and it also discards the
     * response payload on success.
     */
    override suspend fun updateBookingStatus(
        bookingId: Int,
        bookingStatus: String
    ): Result<Unit> {
        return when (val result = safeApiCall { remoteDataSource.bookingApi.updateBookingStatus(bookingId, bookingStatus) }) {
            is Result.Error -> result
            is Result.Success -> Result.Success(Unit)
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Returns the raw booking details model; a success with null data becomes an Unexpected error.
     */
    override suspend fun getBookingDetails(bookingId: Int): Result<ApiBookingDetailsResponse> {
        return when (val result = safeApiCall { remoteDataSource.bookingApi.getBookingDetails(bookingId) }) {
            is Result.Error -> result
            is Result.Success -> result.data.data?.let { Result.Success(it) }
                ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * The service payload is converted by toService, and a null payload or a null mapping result
     * becomes an Unexpected error.
     */
    override suspend fun getServiceById(serviceId: Int): Result<Service> {
        return when (val serviceResult = safeApiCall { remoteDataSource.bookingApi.getServiceById(serviceId) }) {
            is Result.Error -> {
                serviceResult
            }
            is Result.Success -> {
                // The safe calls short-circuit, so toService is invoked only when data is
                // non-null.
                serviceResult.data.data?.toService()?.let { Result.Success(it) }
                    ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * skip is passed straight to the endpoint as the paging offset; this method keeps no paging
     * state, so the caller must advance skip between calls.
     */
    override suspend fun getPreviousReservations(skip: Int): Result<List<Reservation>> {
        return when(val previousReservationsResult = safeApiCall { remoteDataSource.bookingApi.getPreviousReservations(skip) }) {
            is Result.Error -> { previousReservationsResult }
            is Result.Success -> {
                // Each entry goes through toReservation, and entries that map to null are silently
                // left out, so the returned list can be shorter than the page the server sent.
                previousReservationsResult.data.data?.list
                    ?.mapNotNull { it.toReservation() }
                    ?.let { Result.Success(it) }
                    ?: Result.Error(ApplicationException(type = ErrorType.Unexpected))
            }
            else -> Result.Error(ApplicationException(type = ErrorType.Unexpected))
        }
    }

    /**
     * Mirrors getPreviousReservations against the upcoming endpoint, with the same rules for skip,
     * dropped entries and missing lists.
     */
    override suspend fun getUpcomingReservations(skip: Int): Result<List<Reservation>> {
        return when(val upcomingReservationsResult = safeApiCall { remoteDataSource.bookingApi.getUpcomingReservations(skip) }) {
            is Result.Error -> { upcomingReservationsResult }
            is Result.Success -> {
                upcomingReservationsResult.data.data?.list
                    ?.mapNotNull { it.toReservation() }
                    ?.let { Result.Success(it) }
                    ?: Result.Error(ApplicationException(type = ErrorType.Unexpected))
            }
            else -> Result.Error(ApplicationException(type = ErrorType.Unexpected))
        }
    }

    /**
     * The null date bounds and the null employeeId are forwarded unchanged, and isQueue is passed
     * along to the endpoint.
     */
    override suspend fun getAdminBookings(
        startDate: String?,
        endDate: String?,
        isQueue: Boolean,
        employeeId: Int?
    ): Result<List<Reservation>> {
        return when(val bookingsResult = safeApiCall { remoteDataSource.bookingApi.getAdminBookings(startDate, endDate, isQueue, employeeId) }) {
            is Result.Error -> { bookingsResult }
            is Result.Success -> {
                // Both queue and non-queue results are mapped into the same Reservation type, so
                // callers cannot tell them apart by element type.
                bookingsResult.data.data?.list
                    ?.mapNotNull { it.toReservation() }
                    ?.let { Result.Success(it) }
                    ?: Result.Error(ApplicationException(type = ErrorType.Unexpected))
            }
            else -> Result.Error(ApplicationException(type = ErrorType.Unexpected))
        }
    }

    /**
     * The request object is sent as built by the caller; the reply's list of API models is
     * returned without mapping.
     */
    override suspend fun getAppointmentServices(request: ApiAppointmentServicesRequest): Result<List<ApiAppointmentServices>> {
        return when (val appointmentServicesResult = safeApiCall {
            remoteDataSource.bookingApi.getAppointmentServices(
                request
            )
        }) {
            is Result.Error -> {
                appointmentServicesResult
            }
            is Result.Success -> {
                // Only a null payload or a null list fails; an empty list is a valid success.
                appointmentServicesResult.data.data?.list
                    ?.let { Result.Success(it) }
                    ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * employeeID may be null; the list of service IDs is passed through as given, including when
     * it is empty.
     */
    override suspend fun getQueueServices(
        employeeID: Int?,
        services: List<Int>
    ): Result<List<QueueService>> {
        return when (val queueServicesResult = safeApiCall {
            remoteDataSource.bookingApi.getQueueServices(
                employeeID,
                services
            )
        }) {
            is Result.Error -> {
                queueServicesResult
            }
            is Result.Success -> {
                queueServicesResult.data.data?.list
                    ?.let { Result.Success(it) }
                    ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Returns the appointment bookings of the given employee and date as API models; both filters
     * may be null and are forwarded as they are.
     */
    override suspend fun getAppointmentBookings(
        employeeId: Int?,
        date: String?
    ): Result<List<ApiAppointmentBooking>> {
        return when (val appointmentBookingsResult = safeApiCall {
            remoteDataSource.bookingApi.getAppointmentBookings(
                employeeId,
                date
            )
        }) {
            is Result.Error -> {
                appointmentBookingsResult
            }
            is Result.Success -> {
                appointmentBookingsResult.data.data?.list
                    ?.let { Result.Success(it) }
                    ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Works like getAppointmentBookings but against the queue bookings endpoint, returning
     * ApiQueueBooking entries.
     */
    override suspend fun getQueueBookings(
        employeeId: Int?,
        date: String?
    ): Result<List<ApiQueueBooking>> {
        return when (val queueBookingsResult = safeApiCall {
            remoteDataSource.bookingApi.getQueueBookings(
                employeeId,
                date
            )
        }) {
            is Result.Error -> {
                queueBookingsResult
            }
            is Result.Success -> {
                queueBookingsResult.data.data?.list
                    ?.let { Result.Success(it) }
                    ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }

    }

    /**
     * An expression body like checkAnonymousUser, but here the success payload must be non-null or
     * the call fails with Unexpected.
     */
    override suspend fun getAvailableChairs(request: ApiGetChairsRequest): Result<AvailableChairsResponse> =
        when (val getAvailableChairsResponse = safeApiCall {
            remoteDataSource.bookingApi.getAvailableChairs(
                request
            )
        }) {
            is Result.Error -> {
                getAvailableChairsResponse
            }
            is Result.Success -> {
                getAvailableChairsResponse.data.data?.let { Result.Success(it) } ?: Result.Error(
                    ApplicationException(ErrorType.Unexpected)
                )
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }


    /**
     * Takes no parameters; the whole voucher payload is returned as one VoucherData rather than as
     * a list.
     */
    override suspend fun getVouchers(): Result<VoucherData> = when (val getVouchersResponse = safeApiCall {
        remoteDataSource.bookingApi.getVouchers()
    }) {
        is Result.Error -> {
            getVouchersResponse
        }

        is Result.Success -> {
            // The lambda only wraps the non-null payload; a null data field falls through to the
            // elvis branch and becomes an Unexpected error.
            getVouchersResponse.data.data?.let { voucherData ->
                Result.Success(
                    voucherData
                )
            }
                ?: Result.Error(ApplicationException(type = ErrorType.Unexpected))
        }

        else -> Result.Error(ApplicationException(type = ErrorType.Unexpected))
    }

    /**
     * Sends the calculation request body as given and returns the server's BookingCalculationData;
     * no totals are worked out locally.
     */
    override suspend fun calculateBooking(body: NewBookingCalculationRequest): Result<BookingCalculationData> =
        when (val bookingCalculationResponse = safeApiCall {
            remoteDataSource.bookingApi.calculateBooking(body)
        }) {
            is Result.Error -> {
                bookingCalculationResponse
            }
            is Result.Success -> {
                // A success without a calculation payload is reported as an Unexpected error, so
                // callers never receive a null calculation.
                bookingCalculationResponse.data.data?.let { Result.Success(it) } ?: Result.Error(
                    ApplicationException(
                        ErrorType.Unexpected
                    )
                )
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }

}
