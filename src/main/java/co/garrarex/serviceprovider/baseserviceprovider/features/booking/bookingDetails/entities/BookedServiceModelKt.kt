/*
 * Converts a 24-hour time string to a 12-hour one with a day-period marker; for example, "14:05"
 * becomes "02:05 PM" under an English locale.
 */
@file:JvmName("BookedServiceModelKt")

package co.garrarex.serviceprovider.baseserviceprovider.features.booking.bookingDetails.entities

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import timber.log.Timber

fun String.to12HourFormat(): String {
    return try{
        val date = SimpleDateFormat("H:mm", Locale.getDefault()).parse(this)
        val format = SimpleDateFormat("hh:mm aa", Locale.getDefault())
        format.format(date!!)
    }catch (ex : ParseException){
        // Input that cannot be parsed is logged and replaced by "00:00".
        Timber.e(ex)
        "00:00"
    }

}
