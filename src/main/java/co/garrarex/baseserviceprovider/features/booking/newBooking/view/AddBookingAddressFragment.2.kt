package co.garrarex.baseserviceprovider.features.booking.newBooking.view

/**
 * Latitude in decimal degrees, kept as a fixed pair with DEFAULT_LONGITUDE.
 */
private const val DEFAULT_LATITUDE = 23.8859

/**
 * Longitude in decimal degrees; change it together with DEFAULT_LATITUDE.
 */
private const val DEFAULT_LONGITUDE = 45.0792
