/*
 * Booking summary whose nullable start time feeds a list of hourly labels.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.appointmentbooking

import java.text.SimpleDateFormat
import java.util.Date

data class ApiAppointmentBooking(
    val bookingID: Int?,
    val bookingServiesCount: Int?,
    val bookingStatus: Int?,
    val customerName: String?,
    val timeRangeModel: TimeRangeModel?
){
    // Hourly labels covering the 24 hours that follow the start time
    fun toHoursList(): ArrayList<String>{
        // The input must match "HH:mm:ss"; it parses to that time on the epoch day.
        val simpleHourFormat = SimpleDateFormat("HH:mm:ss")
        val simpleHourFormatText = SimpleDateFormat("hh:mm aa")
        var startDate =   simpleHourFormat.parse(this.timeRangeModel?.from)
        // 86,400,000 ms is one day, so the end is the same clock time a day later.
        var endDate = Date(startDate.time+ 24 * 60 * 60 * 1000)

        val times = ArrayList<String>()

        // Hour steps divide the span exactly, giving 24 labels: "09:00:00" yields "09:00 AM"
        // through "08:00 AM".
        while (startDate.before(endDate)){
            times.add(simpleHourFormatText.format(startDate))
            startDate = Date(startDate.time + 1 * 60 * 60 * 1000)
        }
        return times
    }
}
