/*
 * Numeric booking status codes that OfferViewHolder matches against bookingStatus to choose a
 * status label.
 */
@file:JvmName("ClientsHistoryAdapterKt")

package co.garrarex.serviceprovider.baseserviceprovider.features.clients.detailsClient

const val RESERVATION_STATUS_CONFIRMED = 1
const val RESERVATION_STATUS_CANCELLED = 2
const val RESERVATION_STATUS_CLOSED = 3
const val RESERVATION_STATUS_PENDING = 4
