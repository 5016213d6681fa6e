/*
 * Declares an empty class that has no fields, constructors or methods.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.entities;

public class ApiBookingRequestPlaceholder {
}
