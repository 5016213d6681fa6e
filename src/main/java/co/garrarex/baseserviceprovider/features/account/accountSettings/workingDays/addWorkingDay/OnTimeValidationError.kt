/*
 * Callback through which AddWorkingDaysAdapter reports time validation failures to its host.
 */
package co.garrarex.baseserviceprovider.features.account.accountSettings.workingDays.addWorkingDay

interface OnTimeValidationError{
    fun onValidationError()
}
