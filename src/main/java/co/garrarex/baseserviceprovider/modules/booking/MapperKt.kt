/*
 * Converts the booking screen's request into the API booking request, in a JVM class that the file
 * annotation names MapperKt.
 */
@file:JvmName("MapperKt")

package co.garrarex.baseserviceprovider.modules.booking

import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.ApiBookingAddress
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.ApiBookingRequest
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.ApiEmployeeSlot
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.BookingRequest

/**
 * Required fields throw NullPointerException when null, so an incomplete request fails before any
 * call; isCustomer is always false, and the employee slot is always built, with null times when
 * unset.
 */
fun BookingRequest.toApiBookingRequest(): ApiBookingRequest = ApiBookingRequest(
    serviceId = this.serviceId ?: throw NullPointerException(),
    servicePrice = this.servicePrice ?: throw NullPointerException(),
    employeeId = this.employeeId ?: throw NullPointerException(),
    isEmployeeQueue = this.isEmployeeQueue ?: throw NullPointerException(),
    employeeSlot = this.employeeSlot.let { ApiEmployeeSlot(it?.from, it?.to) },
    bookingAddress = this.bookingAddress?.let {
        // A null address gives null; otherwise its three fields are copied by position.
        ApiBookingAddress(
            it.address, it.latitude, it.longitude
        )
    },
    requestTime = this.requestTime ?: throw NullPointerException(),
    paymentMethodId = this.paymentMethodId ?: throw NullPointerException(),
    isCustomer = false,
    anonymousUser = this.anonymousUser ?: throw NullPointerException()
)
