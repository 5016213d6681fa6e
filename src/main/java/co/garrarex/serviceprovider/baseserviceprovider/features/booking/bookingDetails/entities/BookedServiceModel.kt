/*
 * Holds a booked service entirely as nullable strings, including the price. Image, time-slot
 * bounds and queue time default to null, so callers can leave them out by using named arguments.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.bookingDetails.entities

class BookedServiceModel(val name : String?, val type: String?,
                         val duration: String?, val price: String?, val employeeName: String?,
                         val employeeImage:String? = null,
                         val timeSlotFrom:String? = null,
                         val timeSlotTo:String? = null,
                         val bookingDate : String?,
                         val queueTime:String? = null)
