/*
 * Gson-parsed snapshot of one booking, joining price and payment totals, the service, the
 * provider, location, date and times, the assigned employee's queue state and the customer. Every
 * property is nullable, so Gson leaves a property null when its key is absent from the JSON, and
 * readers must handle null for each one.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

import com.google.gson.annotations.SerializedName

/**
 * Several properties differ from their JSON keys, such as serviceProviderId to spId, canCancel to
 * isCancellable, salonStartTime to startTime and serviceTimeSlot to employeeSlot. Renaming a
 * property is harmless, but editing a SerializedName string changes which key fills it. Here lat
 * and long are Strings, unlike the Doubles in ApiBookingAddress, and spMobile is an Int while
 * customerMobile is a String. Customer data comes as flat fields plus a nested AnonymousUser.
 */
data class ApiBookingDetails(
    @SerializedName("bookingId")
    val bookingId: Int?,
    @SerializedName("bookingStatus")
    val bookingStatus: ApiBookingStatus?,
    @SerializedName("bookingPrice")
    val bookingPrice: Double?,
    @SerializedName("canCancel")
    val isCancellable: Boolean?,
    @SerializedName("serviceId")
    val serviceId: Int?,
    @SerializedName("serviceName")
    val serviceName: String?,
    @SerializedName("serviceDuration")
    val serviceDuration: String?,
    @SerializedName("servicePrice")
    val servicePrice: Double?,
    @SerializedName("paidAmount")
    val paidAmount: Double?,
    @SerializedName("remainingAmount")
    val remainingAmount: Double?,
    @SerializedName("serviceProviderId")
    val spId: Int?,
    @SerializedName("spName")
    val spName: String?,
    @SerializedName("spMobile")
    val spMobile: Int?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("long")
    val long: String?,
    @SerializedName("bookingDate")
    val bookingDate: String?,
    @SerializedName("salonStartTime")
    val startTime: String?,
    @SerializedName("salonEndTime")
    val endTime: String?,
    @SerializedName("employeeID")
    val employeeId: Int?,
    @SerializedName("employeeName")
    val employeeName: String?,
    @SerializedName("employeeIsQueue")
    val isEmployeeQueue: Boolean?,
    @SerializedName("queuedCustomers")
    val numberOfCustomers: String?,
    @SerializedName("queueWaitingTime")
    val waitingTime: String?,
    @SerializedName("serviceTimeSlot")
    val employeeSlot: ApiEmployeeSlot?,
    @SerializedName("paymentMethodId")
    val paymentMethodId: Int?,
    @SerializedName("customerId")
    val customerId: Int?,
    @SerializedName("anonymousUser")
    val anonymousUser: AnonymousUser?,
    @SerializedName("customerName")
    val customerName: String?,
    @SerializedName("customerMobile")
    val customerMobile: String?,
    @SerializedName("queueNumber")
    val queueNumber: Int?
)
