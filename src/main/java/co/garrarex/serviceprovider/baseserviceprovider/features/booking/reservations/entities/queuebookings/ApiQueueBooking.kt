/*
 * One queue booking record. The service count and queue number default to 0 when not passed, and
 * the wait time and service list may be null.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.queuebookings

data class ApiQueueBooking(
    val bookingID : Int,
    val bookingServicesCount : Int?=0,
    val bookingStatusID: Int,
    val customerMobile : String,
    val customerName : String,
    val estimateWaitingTime : String?,
    val queueNumber : Int?=0,
    val serviceList : List<String>?)
