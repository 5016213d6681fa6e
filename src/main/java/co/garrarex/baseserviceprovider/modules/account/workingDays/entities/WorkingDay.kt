package co.garrarex.baseserviceprovider.modules.account.workingDays.entities

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

data class WorkingDay(val startTime: String, val endTime: String, val day: Int) {
    /**
     * Builds one entry per hour from startTime up to, but not including, endTime. For example,
     * "09:00:00" to "12:00:00" gives 09:00, 10:00 and 11:00.
     */
    fun toHoursList(): ArrayList<String> {
        // Both formats use the device's default locale and time zone, and a string not matching
        // HH:mm:ss makes parse throw ParseException.
        val formatDate = SimpleDateFormat("HH:mm:ss")
        val displayDate = SimpleDateFormat("hh:mm aa")
        // creating date from string
        var startDate = formatDate.parse(startTime)
        val endDate = formatDate.parse(endTime)
        val hoursList = ArrayList<String>()
        // When start is not before end, the list comes back empty.
        while (startDate.before(endDate)) {
            hoursList.add(displayDate.format(startDate))
            // 3600000 ms is one hour.
            startDate = Date(startDate.time + 3600000)
        }
        return hoursList
    }
}
