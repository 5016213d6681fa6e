/*
 * Ids for the previous and upcoming reservation list types.
 */
@file:JvmName("ReservationsFragmentKt")

package co.garrarex.baseserviceprovider.features.booking.reservations.view

const val RESERVATION_TYPE_PREVIOUS = 1
const val RESERVATION_TYPE_UPCOMING = 2
