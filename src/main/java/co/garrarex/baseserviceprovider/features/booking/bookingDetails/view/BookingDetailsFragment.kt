package co.garrarex.baseserviceprovider.features.booking.bookingDetails.view

const val RESERVATION_STATUS_CONFIRMED = 1
const val RESERVATION_STATUS_CANCELLED = 2
const val RESERVATION_STATUS_CLOSED = 3
const val RESERVATION_STATUS_PENDING = 4

/**
 * Payment type ids jump from 2 to 4; 3 is unassigned.
 */
private const val PAYMENT_TYPE_CASH = 1
private const val PAYMENT_TYPE_MADA = 2
private const val PAYMENT_TYPE_WALLET = 4
