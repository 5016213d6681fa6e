/*
 * Turns an ApiWorkingDay into a WorkingDay, returning null only when isOpened is missing; null
 * start and end times pass through.
 */
@file:JvmName("ApiWorkingDayKt")

package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

fun ApiWorkingDay.toWorkingDay(): WorkingDay? {

    if (isOpened == null) {
        return null
    }

    return WorkingDay(isOpened, startTime, endTime)
}
