/*
 * Reports delete taps with the row position and day index, and edit taps with the whole item.
 */
package co.garrarex.baseserviceprovider.features.account.accountSettings.workingDays

import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDay

interface OnDeleteWorkDayClicked {
    fun onDeleteDay(position: Int, day: Int)
    fun onEditDay(workingDay: WorkingDay)
}
