package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.EmployeeSlot

/**
 *  this data class holds the information
 *  of a booking request
 */

data class BookingRequest(
    var serviceId:Int?=null,
    var servicePrice:Double?=null,
    var employeeId:Int?=null,
    var employeeSlot:EmployeeSlot?=null,
    var isEmployeeQueue: Boolean?=null,
    var bookingAddress:BookingAddress?=null,
    var requestTime:String?=null,
    var paymentMethodId:Int?=null,
    var isCustomer:Boolean?=null,
    var anonymousUser: AnonymousUser?=null,
)
