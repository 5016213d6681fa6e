package co.garrarex.baseserviceprovider.features.booking.newBooking.view

/**
 * Cash is identified by the raw payment type code 1, not by a name.
 */
private const val PAYMENT_TYPE_CASH = 1
