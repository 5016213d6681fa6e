/*
 * Extension helpers that turn dates into pattern-based strings, reformat date strings from one
 * pattern to another, and toggle view visibility. Each formatting call builds its own
 * SimpleDateFormat, mostly with Locale.ENGLISH so month and day names do not follow the device
 * language. The pattern constants are meant for format and toDateFormatted.
 */
package co.garrarex.serviceprovider.baseserviceprovider.utils

import android.view.View
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

const val h_mm_a_dd_MMMM_yyyy = "h:mm a, dd MMMM yyyy"
const val dd_MMMM_yyyy = "dd MMMM yyyy"
const val EEEE_dd_MMMM_yyyy = "EEEE dd MMMM yyyy"
const val yyyy_MM_dd = "yyyy-MM-dd"
const val HH_mm_ss = "HH:mm:ss"
const val h_mm_a = "h:mm a"
const val dd_MM = "dd/MM"
const val hh_mm_a_EEE_dd_MMM_yyyy = "hh:mm a EEE dd MMM yyyy"
const val hh_mm_a_dd_MMM_yyyy = "h:mm a dd MMM yyyy"
const val dd_MM_yyyy_h_mm_a = "dd/MM/yyyy      h:mm a"
const val yyyy_MM_dd_T_HH_mm_ss = "yyyy-MM-dd'T'HH:mm:ss"
/**
 * SimpleDateFormat counts milliseconds with S, so five S letters zero-pad them to five digits,
 * e.g. 123 ms prints as 00123.
 */
const val yyyy_MM_dd_T_HH_mm_ss_ssss = "yyyy-MM-dd'T'HH:mm:ss.SSSSS"
const val dd_MM_yyyy = "dd/MM/yyyy"

/**
 * Takes the first two colon-separated fields, so "02:30:00" becomes "02hr 30min" and the seconds
 * are dropped. Input without a colon throws IndexOutOfBoundsException.
 */
fun String.toHourAndMinutesFormat(): String {
    val timeSplitList = this.split(":")
    return timeSplitList[0] + "hr " + timeSplitList[1] + "min"
}

fun Date.toServerRequestsFormatString(): String {
    // Month-first, unlike toDayFirstServerRequestsFormatString, which is day-first; Locale.ENGLISH keeps
    // the output independent of the device language.
    val format = SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH)
    return format.format(time)
}

fun Date.toDayFirstServerRequestsFormatString(): String {
    val format = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
    return format.format(time)
}

fun Calendar.toServerRequestsFormatString(): String {
    val format = SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH)
    return format.format(time)
}

/**
 * Only the text before 'T' is parsed, so the time of day is discarded.
 */
fun String.fromServerFormatToDesignFormat(): String {
    val datePart = this.split("T")[0]
    val date = SimpleDateFormat(yyyy_MM_dd, Locale.ENGLISH).parse(datePart)
    return SimpleDateFormat("EEE dd MMM,yyyy", Locale.ENGLISH).format(date)
}

fun Date.format(pattern: String, locale: Locale = Locale.ENGLISH) =
    SimpleDateFormat(pattern, locale).format(this)

// The date's time value is taken as seconds since the epoch.
fun Date.formatFromUnixSeconds(pattern: String, locale: Locale = Locale.ENGLISH) =
    SimpleDateFormat(pattern, locale).format(this.time * 1000)

/**
 * parse throws ParseException when the text does not match oldPattern. Both patterns use the same
 * locale.
 */
fun String.toDateFormatted(oldPattern: String, newPattern: String, locale: Locale = Locale.ENGLISH): String {
    return SimpleDateFormat(oldPattern, locale).parse(this)!!.let {
        SimpleDateFormat(newPattern, locale).format(it)
    }
}

/**
 * GONE also removes the view's space from the layout.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
