/*
 * Drives the employee, pause time and chair screens through Robolectric and checks what they show
 * after each round trip to the server. Small helpers cover the repeated steps: opening an account
 * tab row, reaching a list row once its view holder exists, catching toasts, confirming the newest
 * dialog and filling date and time pickers. Each test starts from signIn() and then moves only by
 * taps and picker buttons, so the checks depend on the order of steps and on the server's starting
 * data of two employees, the first with one pause time.
 */
package co.garrarex.serviceprovider.features

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CalendarView
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel
import co.garrarex.baseserviceprovider.modules.employee.entities.view.ServiceEmployeeView
import co.garrarex.serviceprovider.AppTest
import co.garrarex.serviceprovider.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * The employees, their pause times and the chairs, from the account tab and the home "+" sheet; the
 * employees who perform a service.
 */
class EmployeesTest : AppTest() {

    private fun openFromAccountTab(main: Activity, row: Int) {
        // Setting selectedItemId switches tabs as a tap on the bottom bar would, and the row is
        // clicked only once it exists on screen.
        main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView).selectedItemId = R.id.accountFragment
        idleUntil { main.findViewById<View>(row) != null }
        click(main, row)
        idle(300)
    }

    /** The row at [position] of the list [listId] on screen, once the list has it, scrolled to. */
    private fun row(main: Activity, listId: Int, position: Int): View {
        // The list is looked up afresh on every check rather than held, so a list that appears
        // later is still seen. The adapter must hold more than position items, so position 1 needs
        // a count of at least 2.
        idleUntil { (main.findViewById<RecyclerView>(listId)?.adapter?.itemCount ?: 0) > position }
        // Scrolling first lets a row beyond the visible ones get a view holder.
        main.findViewById<RecyclerView>(listId).scrollToPosition(position)
        // Scrolling does not bind the row at once; this wait ends only when a view holder exists
        // at that position, which is what the !! below relies on.
        idleUntil { main.findViewById<RecyclerView>(listId)?.findViewHolderForAdapterPosition(position) != null }
        return main.findViewById<RecyclerView>(listId).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Throws if id is not inside view, since findViewById then gives null.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Null rather than zero when the list or its adapter is absent, so a check such as == 1 stays
     * false while the screen is gone.
     */
    private fun itemCount(main: Activity, listId: Int) = main.findViewById<RecyclerView>(listId)?.adapter?.itemCount

    /** The toast that [action] shows, at once or once the server answers. */
    private fun toastOf(action: () -> Unit): String? {
        // Clearing the recorded toasts first means the wait below ends only on a toast shown by
        // action, not on one left by an earlier step.
        ShadowToast.reset()
        action()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()?.toString()
    }

    private fun confirmDialog() {
        // A tap may open its dialog a moment later, so the click waits until the newest dialog
        // holds the confirm view.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
    }

    /**
     * A Calendar at the current time shifted by whole days. add rolls over month and year ends, so
     * day(5) on the 28th of a 30-day month falls on the 3rd of the next.
     */
    private fun day(daysFromToday: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysFromToday) }

    private fun pickDate(main: Activity, id: Int, date: Calendar) {
        click(main, id)
        // The cast fails if the tap opened anything but a date picker.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar.MONTH is zero based, as updateDate expects, so the month passes through
        // unchanged.
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        // updateDate changes only the picker; the positive button is what hands the date to the
        // screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(100)
    }

    private fun pickTime(main: Activity, id: Int, hour: Int, minute: Int) {
        click(main, id)
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        // updateTime uses a 24-hour clock, so the tests pass 13 for one in the afternoon.
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(100)
    }

    /** Opens the add pause time screen from the home "+" sheet and picks the first employee. */
    private fun addPauseTimeForLina(main: Activity) {
        click(main, R.id.homeFabAdd)
        idle(300)
        // The sheet is a dialog, so its pause row is found in the latest dialog rather than in the
        // activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.pauseCL).performClick()
        idleUntil { main.findViewById<View>(R.id.addPauseBtn) != null }
        click(main, R.id.selectFromYourEmployeeToAddPauseTV)
        // The first row of the employee picker is chosen. The wait below ends only when the screen
        // shows that employee's name, so later picks start with an employee set.
        row(main, R.id.employeesRV, 0).performClick()
        idleUntil { main.findViewById<TextView>(R.id.addPauseTimeEmployeeName)?.text.toString() == "Lina Barber" }
    }

    @Test fun employeesListShowsTheirPauseTimesAndDeletesAPauseTimeAndAnEmployee() {
        val main = signIn()
        openFromAccountTab(main, R.id.accountEmployees)
        val lina = row(main, R.id.employeesRV, 0)
        assertEquals("Lina Barber", text(lina, R.id.employeeName))
        assertEquals("Appointment", text(lina, R.id.employeeType))
        assertEquals("2 services", text(lina, R.id.assignedServicesCount))
        assertEquals("4.5", text(lina, R.id.ratingNumber))
        // The pause list is nested inside the employee's row. endsWith leaves the leading date
        // unchecked, since that date depends on the day the test runs.
        val pause = lina.findViewById<RecyclerView>(R.id.employeeStopTimes).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(text(pause, R.id.stopTime).endsWith("from 01:00 PM to 03:00 PM"))
        val nora = row(main, R.id.employeesRV, 1)
        assertEquals("No rating", text(nora, R.id.ratingNumber))
        // The second employee has no pause time, so the nested list is hidden.
        assertEquals(View.GONE, nora.findViewById<View>(R.id.employeeStopTimes).visibility)

        pause.findViewById<View>(R.id.deleteStopTime).performClick()
        confirmDialog()
        // The rows captured above are stale once the list reloads, so the first row is fetched
        // again for the check.
        idleUntil { row(main, R.id.employeesRV, 0).findViewById<View>(R.id.employeeStopTimes).visibility == View.GONE }

        nora.performClick()
        // Tapping an employee row opens an options dialog. Delete there asks for a second
        // confirmation before anything is sent.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.deleteTV) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteTV).performClick()
        confirmDialog()
        // A count of 1, with the first employee's name still at position 0, shows that the second
        // employee was the one removed.
        idleUntil { itemCount(main, R.id.employeesRV) == 1 }
        assertEquals("Lina Barber", text(row(main, R.id.employeesRV, 0), R.id.employeeName))
    }

    /**
     * The error text of a TextInputLayout, or null when none is set.
     */
    private fun error(main: Activity, id: Int) = main.findViewById<TextInputLayout>(id).error?.toString()

    @Test fun addingAnEmployeeChecksTheNamesAndMobileAndTheNewOneIsInTheNextList() {
        val main = signIn()
        openFromAccountTab(main, R.id.accountEmployees)
        // Waiting for the second row makes sure both employees have loaded before the add screen
        // opens, so the later count of 3 means exactly one was added.
        row(main, R.id.employeesRV, 1)
        click(main, R.id.addEmployeeBtn)
        idleUntil { main.findViewById<View>(R.id.addBtn) != null }
        click(main, R.id.addBtn)
        // An empty form is refused on add, and both name fields get the required error.
        idleUntil { error(main, R.id.nameEnTextInputLayout) != null }
        assertEquals("This field is required", error(main, R.id.nameEnTextInputLayout))
        assertEquals("This field is required", error(main, R.id.nameArTextInputLayout))
        type(main, R.id.nameEnTextInputLayout, "S")
        // These errors are read right after typing, without pressing add, so the fields validate
        // as text changes.
        assertEquals("The name must have at least 2 characters", error(main, R.id.nameEnTextInputLayout))
        type(main, R.id.phoneNumberTextInputLayout, "12345")
        assertEquals("Enter a valid phone number", error(main, R.id.phoneNumberTextInputLayout))

        type(main, R.id.nameEnTextInputLayout, "Sami Cutter")
        type(main, R.id.nameArTextInputLayout, "سامي")
        type(main, R.id.phoneNumberTextInputLayout, "0507778889")
        // Choosing the queue type is what makes the new row show "Queue" instead of "Appointment".
        click(main, R.id.queueRB)
        idle(100)
        click(main, R.id.addBtn)
        idleUntil { itemCount(main, R.id.employeesRV) == 3 }
        // The new employee comes back as the last row, at position 2.
        val sami = row(main, R.id.employeesRV, 2)
        assertEquals("Sami Cutter", text(sami, R.id.employeeName))
        assertEquals("Queue", text(sami, R.id.employeeType))
    }

    @Test fun editingAnEmployeeShowsTheChangeInTheNextList() {
        val main = signIn()
        openFromAccountTab(main, R.id.accountEmployees)
        row(main, R.id.employeesRV, 1).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.editTV) != null }
        // The same options dialog as for delete; edit opens the form filled with the employee's
        // data.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.editTV).performClick()
        val nameEn = { main.findViewById<TextInputLayout>(R.id.nameEnTextInputLayout)?.editText?.text.toString() }
        idleUntil { nameEn() == "Nora Stylist" }
        assertEquals("0504445556", main.findViewById<TextView>(R.id.phoneNumberEditText).text.toString())

        type(main, R.id.nameEnTextInputLayout, "")
        // A cleared English name is refused on edit just as on add.
        click(main, R.id.editBtn)
        idleUntil { error(main, R.id.nameEnTextInputLayout) != null }
        assertEquals("This field is required", error(main, R.id.nameEnTextInputLayout))

        type(main, R.id.nameEnTextInputLayout, "Nora Colorist")
        click(main, R.id.editBtn)
        // Saving returns to the list with still two employees. The wait covers both the list
        // reappearing and its reload.
        idleUntil { main.findViewById<View>(R.id.employeesRV) != null && itemCount(main, R.id.employeesRV) == 2 }
        // The edited employee keeps position 1.
        idleUntil { text(row(main, R.id.employeesRV, 1), R.id.employeeName) == "Nora Colorist" }
        assertEquals("Nora Colorist", text(row(main, R.id.employeesRV, 1), R.id.employeeName))
    }

    @Test fun aPauseTimeAddedFromTheHomeSheetShowsInTheEmployeesList() {
        val main = signIn()
        addPauseTimeForLina(main)
        // The pause runs from five to six days ahead, 09:00 to 11:30.
        pickDate(main, R.id.addPauseTimeStartDate, day(5))
        pickDate(main, R.id.addPauseTimeEndDate, day(6))
        pickTime(main, R.id.addPauseTimeStartTime, 9, 0)
        pickTime(main, R.id.addPauseTimeEndTime, 11, 30)
        click(main, R.id.addPauseBtn)
        // The add screen closes only when the server accepts the pause.
        idleUntil { main.findViewById<View>(R.id.addPauseBtn) == null }

        openFromAccountTab(main, R.id.accountEmployees)
        val times = row(main, R.id.employeesRV, 0).findViewById<RecyclerView>(R.id.employeeStopTimes)
        // The earlier pause time stays at position 0, and the new one follows at position 1.
        assertEquals(2, times.adapter!!.itemCount)
        val added = text(times.findViewHolderForAdapterPosition(1)!!.itemView, R.id.stopTime)
        assertTrue(added, added.endsWith("from 09:00 AM to 11:30 AM"))
        // The row writes the start date as yyyy/MM/dd in the device locale, so the expected text
        // is built the same way.
        assertTrue(added, added.contains(SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(day(5).time)))
    }

    @Test fun addingAPauseTimeRefusesWhatIsMissingOutOfOrderOrClashing() {
        val main = signIn()
        addPauseTimeForLina(main)
        // Pressing add before choosing any date or time is refused on the spot with this toast.
        assertEquals("Select the employee, both dates and both times", toastOf { click(main, R.id.addPauseBtn) })

        pickDate(main, R.id.addPauseTimeEndDate, day(2))
        click(main, R.id.addPauseTimeStartDate)
        val later = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The start date is set four days ahead, after the end date already chosen two days ahead.
        day(4).let { later.updateDate(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH)) }
        assertEquals("The end date can't be before the start date",
            toastOf { later.getButton(DialogInterface.BUTTON_POSITIVE).performClick() })
        // The refused start date is not kept: the field still shows its empty label.
        assertEquals("Starts on", main.findViewById<TextView>(R.id.addPauseTimeStartDate).text.toString())

        pickTime(main, R.id.addPauseTimeStartTime, 14, 0)
        click(main, R.id.addPauseTimeEndTime)
        val earlier = ShadowDialog.getLatestDialog() as TimePickerDialog
        // An end time of 13:00 falls before the 14:00 start and is refused when confirmed.
        earlier.updateTime(13, 0)
        assertEquals("The end time must be after the start time",
            toastOf { earlier.getButton(DialogInterface.BUTTON_POSITIVE).performClick() })

        // Lina already pauses from 13:00 to 15:00 in two days: the server refuses a clash
        pickDate(main, R.id.addPauseTimeStartDate, day(2))
        // With both dates two days ahead and the times now 14:00 to 16:00, the request passes the
        // local checks and only the server can refuse it.
        pickTime(main, R.id.addPauseTimeEndTime, 16, 0)
        assertEquals("The employee already has a pause time then", toastOf { click(main, R.id.addPauseBtn) })
        // After the server's refusal the add screen stays open, so the entries can be changed and
        // sent again.
        assertTrue(main.findViewById<View>(R.id.addPauseBtn) != null)
    }

    @Test fun chairBookingsOfAChosenDateAndUpdatingTheChairs() {
        val main = signIn()
        openFromAccountTab(main, R.id.accountChairs)
        // Today's chair bookings are listed first.
        assertEquals("Huda Saleh", text(row(main, R.id.chairBookingRV, 0), R.id.customer_name))

        click(main, R.id.txtDate)
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.calendarView) != null }
        val calendar = ShadowDialog.getLatestDialog().findViewById<CalendarView>(R.id.calendarView)
        // CalendarView offers no public way to fire its date change listener. Reflection reads the
        // listener from the view's delegate and calls it as a tap on a day would, so this depends
        // on CalendarView's private field names.
        val listener = ReflectionHelpers.getField<CalendarView.OnDateChangeListener>(
            ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener")
        val tomorrow = day(1)
        listener.onSelectedDayChange(calendar, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
        idleUntil { text(row(main, R.id.chairBookingRV, 0), R.id.customer_name) == "Maha Omar" }
        // The date field shows MM-dd-yyyy with English digits, whatever the device locale.
        assertEquals(SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(tomorrow.time),
            main.findViewById<TextView>(R.id.txtDate).text.toString())

        click(main, R.id.manageChairsBtn)
        // The manage form opens filled with the current chair info: count 3, price 50.0,
        // available.
        idleUntil { main.findViewById<TextInputLayout>(R.id.textInputLayoutChairsNum)?.editText?.text.toString() == "3" }
        assertEquals("50.0", main.findViewById<TextInputLayout>(R.id.textInputLayoutChairPrice).editText!!.text.toString())
        assertTrue(main.findViewById<CheckBox>(R.id.availableCheckBox).isChecked)
        // A cleared count is not sent, and the form stays.
        type(main, R.id.textInputLayoutChairsNum, "")
        click(main, R.id.updateChairsInfo)
        idle(300)
        assertNotNull(main.findViewById(R.id.updateChairsInfo))
        type(main, R.id.textInputLayoutChairsNum, "5")
        type(main, R.id.textInputLayoutChairPrice, "65.5")
        // Unchecking availability disables the count field.
        click(main, R.id.availableCheckBox)
        assertFalse(main.findViewById<View>(R.id.textInputLayoutChairsNum).isEnabled)
        click(main, R.id.updateChairsInfo)
        // A valid update closes the form.
        idleUntil { main.findViewById<View>(R.id.updateChairsInfo) == null }

        click(main, R.id.manageChairsBtn)
        // Reopening the form shows the saved values, so the update reached the server and came
        // back.
        idleUntil { main.findViewById<TextInputLayout>(R.id.textInputLayoutChairsNum)?.editText?.text.toString() == "5" }
        assertEquals("65.5", main.findViewById<TextInputLayout>(R.id.textInputLayoutChairPrice).editText!!.text.toString())
        assertFalse(main.findViewById<CheckBox>(R.id.availableCheckBox).isChecked)
    }

    @Test fun theEmployeesOfAServiceAreThoseOfItsCategoryAndThePickGoesBackToTheService() {
        val main = signIn() as FragmentActivity
        // The nav host is found by the tag kept in a string resource.
        val host = main.supportFragmentManager.findFragmentByTag(main.getString(R.string.mainNavHostFragmentTag)) as NavHostFragment
        // The employee passed in as already chosen has id 11 and starts checked in the list.
        val lina = ServiceEmployeeView(11, "Lina Barber", 2, 2)
        GlobalContext.get().koin.get<ServiceProviderNavigationDestination.ServicesNavigationDestination>()
            .ServiceEmployeesList(1, arrayOf(lina)).start(host.childFragmentManager.fragments.first())
        val first = row(main, R.id.recyclerViewEmployees, 0)
        assertEquals("Lina Barber", text(first, R.id.employeeName))
        assertTrue(first.findViewById<CheckBox>(R.id.checkboxEmployee).isChecked)
        val nora = row(main, R.id.recyclerViewEmployees, 1)
        assertEquals("Nora Stylist", text(nora, R.id.employeeName))
        // Only the two employees that match the service's category are listed.
        assertEquals(2, itemCount(main, R.id.recyclerViewEmployees))

        nora.findViewById<View>(R.id.checkboxEmployee).performClick()
        val service = ViewModelProvider(host).get(AddNewServiceViewModel::class.java)
        // AddNewServiceViewModel is scoped to the nav host, so ticking the second employee shows
        // up there at once. The ids follow pick order: 11 first, then 12.
        assertEquals(listOf(11, 12), service.employees.value!!.map { it.data.id })
        click(main, R.id.btnSaveSelectedEmployees)
        // Saving closes the employee list and returns to the service.
        idleUntil { main.findViewById<View>(R.id.recyclerViewEmployees) == null }
    }
}
