/*
 * Status ids that ReservationViewHolder matches against bookingStatus.id to pick each status
 * label's colours.
 */
@file:JvmName("ReservationsAdapterKt")

package co.garrarex.baseserviceprovider.features.booking.reservations.view

const val RESERVATION_STATUS_CONFIRMED = 1

const val RESERVATION_STATUS_CANCELLED = 2

const val RESERVATION_STATUS_CLOSED = 3

const val RESERVATION_STATUS_PENDING = 4
