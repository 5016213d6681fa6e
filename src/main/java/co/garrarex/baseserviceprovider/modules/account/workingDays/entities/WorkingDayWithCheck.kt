/*
 * Times and the check flag are mutable; only day is fixed.
 */
package co.garrarex.baseserviceprovider.modules.account.workingDays.entities

data class WorkingDayWithCheck(
    var startTime: String,
    var endTime: String,
    val day: Int,
    var check: Boolean
)
