/*
 * Declares the booking data operations: service, employee and chair lookups, vouchers, working-day
 * checks, anonymous-user lookup, price calculation, booking creation, status changes and
 * reservation lists. Every method suspends and returns the library's Result, so callers run it
 * from a coroutine and read success or failure from that wrapper.
 */
package co.garrarex.baseserviceprovider.modules.booking.data

import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.BookingDetails
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.BookingRequest
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.Employee
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.WorkingDay
import co.garrarex.baseserviceprovider.features.booking.reservations.entities.Reservation
import co.garrarex.baseserviceprovider.modules.booking.entities.response.CheckAnonymousUserResponse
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
import com.calridex.basecleanarchitecture.base.platform.IBaseRepository

interface IBookingRepository : IBaseRepository {
    /**
     * The employee id may be null while the service id list is required.
     */
    suspend fun getQueueServices(
        employeeID: Int?,
        services: List<Int>,
    ): Result<List<QueueService>>

    suspend fun getAppointmentServices(
        request: ApiAppointmentServicesRequest,
    ): Result<List<ApiAppointmentServices>>

    suspend fun getAppointmentBookings(
        employeeId: Int?,
        date: String?,
    ): Result<List<ApiAppointmentBooking>>

    suspend fun getAvailableChairs(
        request: ApiGetChairsRequest,
    ): Result<AvailableChairsResponse>

    suspend fun getVouchers(): Result<VoucherData>

    suspend fun getBookingDetails(bookingId: Int): Result<ApiBookingDetailsResponse>

    /**
     * The booking time is a required string whose format this interface does not fix, while
     * serviceId may be null.
     */
    suspend fun getEmployees(
        serviceId: Int?,
        bookingTime: String,
    ): Result<List<Employee>>
    suspend fun getSPEmployees(
        type: Int?
    ): Result<List<ApiSPEmployees>>
    suspend fun getQueueBookings(employeeId: Int?,
                                 date: String?
    ): Result<List<ApiQueueBooking>>

    /**
     * Returns a WorkingDay object rather than a Boolean, so the caller reads the answer from its
     * fields.
     */
    suspend fun isWorkingDay(bookingTime: String): Result<WorkingDay>

    suspend fun getServiceById(serviceId: Int): Result<Service>

    /**
     * Both status methods take the status as a plain string and return Unit on success, so a
     * caller needing the updated booking must fetch it again.
     */
    suspend fun updateBookingStatus(bookingId: Int, bookingStatus: String): Result<Unit>

    suspend fun cancelBooking(bookingId: Int, bookingStatus: String): Result<Unit>

    /**
     * Returns the raw base response, not a view object; Mapper.convertCheckAnonymousUserResponse
     * builds the view model from such a response.
     */
    suspend fun checkAnonymousUser(phoneNumber: String): Result<BaseResponse<CheckAnonymousUserResponse>>

    suspend fun calculateBooking(body: NewBookingCalculationRequest): Result<BookingCalculationData>

    /**
     * The two book overloads are picked by argument type: the screen-level request yields
     * BookingDetails.
     */
    suspend fun book(bookingRequest: BookingRequest): Result<BookingDetails>

    /**
     * This ApiBookingRequest is imported from the serviceprovider newBooking package, a different
     * class from the one toApiBookingRequest builds, and it yields the API details response.
     */
    suspend fun book(bookingRequest: ApiBookingRequest): Result<ApiBookingDetailsResponse>

    /**
     * The dates and the employee are optional filters, while the queue flag must be given.
     */
    suspend fun getAdminBookings(startDate: String?, endDate: String?, isQueue: Boolean, employeeId: Int?): Result<List<Reservation>>
    /**
     * The upcoming and previous lists each take only a skip count, with no date or employee
     * filter.
     */
    suspend fun getUpcomingReservations(skip: Int) : Result<List<Reservation>>
    suspend fun getPreviousReservations(skip: Int) : Result<List<Reservation>>

}
