package co.garrarex.serviceprovider.features

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.common.BookingNavigationDestination
import co.garrarex.serviceprovider.AppTest
import co.garrarex.serviceprovider.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog

/** New bookings, a booking's details and status, the day board and the reservations, against the stand-in. */
class BookingTest : AppTest() {
    private fun text(root: Activity, id: Int) = root.findViewById<TextView>(id)?.text?.toString()

    private fun mainDestination(main: Activity) =
        Navigation.findNavController(main, R.id.mainNavHostFragment).currentDestination?.id

    /** From the home "+" sheet to the walk-in customer screen. */
    private fun newBooking(main: Activity) {
        click(main, R.id.homeFabAdd)
        idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.appointmentCL).performClick()
        idleUntil { mainDestination(main) == R.id.checkAnonymousCustomerFragment }
    }

    private fun rows(list: RecyclerView): List<View> {
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            idle(50)
            list.findViewHolderForAdapterPosition(position)!!.itemView
        }
    }

    private fun rowTexts(list: RecyclerView, id: Int) = rows(list).map { it.findViewById<TextView>(id).text.toString() }

    @Test fun aWalkInCustomerWithoutANameIsAskedForIt() {
        val main = signIn()
        newBooking(main)
        type(main, R.id.checkAnonymousCustomerET, "0557654321")
        click(main, R.id.checkAnonymousCustomerBtn)
        idleUntil { mainDestination(main) == R.id.addCustomerNameFragment }
        assertEquals("0557654321", text(main, R.id.customerMobileNumberET))
        assertEquals("", text(main, R.id.addCustomerNameET))
    }

    @Test fun anInvalidPhoneShowsTheValidatorsErrorAndStays() {
        val main = signIn()
        newBooking(main)
        type(main, R.id.checkAnonymousCustomerET, "12")
        click(main, R.id.checkAnonymousCustomerBtn)
        assertEquals("Enter a valid phone number", toast())
        assertEquals(R.id.checkAnonymousCustomerFragment, mainDestination(main))
    }

    private fun openBookingsTab(main: Activity) {
        main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView).selectedItemId = R.id.reservationsFragment
        idle(500)
    }

    @Test fun theDayBoardShowsAnAppointmentEmployeesDayAndAQueueEmployeesQueue() {
        val main = signIn()
        openBookingsTab(main)
        val employees = main.findViewById<RecyclerView>(R.id.listOfEmployees)
        assertEquals(listOf("Lina Barber", "Nora Stylist"), rowTexts(employees, R.id.txtEmployeeName))
        // The first employee is chosen: her appointments of today, one row per hour from the first
        val appointments = main.findViewById<RecyclerView>(R.id.listOfAllAppointments)
        idleUntil { (appointments.adapter?.itemCount ?: 0) > 0 }
        val cells = rows(appointments).flatMap { row ->
            val column = row.findViewById<RecyclerView>(R.id.listOfVerticalAppointments)
            (0 until column.adapter!!.itemCount).mapNotNull { column.findViewHolderForAdapterPosition(it)?.itemView }
        }.map { it.findViewById<TextView>(R.id.txtClientName).text.toString() }.filter { it.isNotEmpty() }
        assertEquals(listOf("Client: Maha Nasser", "Client: Huda Saleh"), cells)
        rows(employees)[1].performClick()
        val queue = main.findViewById<RecyclerView>(R.id.listOfServicesQueue)
        idleUntil { queue.visibility == View.VISIBLE && (queue.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Mona Ali", "Reem Saad"), rowTexts(queue, R.id.txtClientName))
        assertEquals(listOf("Queue number 1", "Queue number 2"), rowTexts(queue, R.id.txtClientQueueNo))
    }

    @Test fun theReservationsListsUpcomingAndPreviousAndOpensABookingsDetails() {
        val main = signIn()
        openBookingsTab(main)
        val list = main.findViewById<RecyclerView>(R.id.reservationsRV)
        assertTrue(rowTexts(list, R.id.clientNameTV).contains("Maha Nasser"))
        click(main, R.id.previousReservationsBtn)
        idle(500)
        val previous = rowTexts(list, R.id.clientNameTV)
        assertTrue(previous.containsAll(listOf("Dana Fahad", "Sara Ahmed")))
        rows(list)[previous.indexOf("Dana Fahad")].findViewById<View>(R.id.buttonBookingDetails).performClick()
        idleUntil { text(main, R.id.txtClientName) == "Dana Fahad" }
        assertEquals(R.id.bookingDetailsFragment, mainDestination(main))
        assertEquals("50.0 SAR", text(main, R.id.totalPriceValue))
    }

    @Test fun aBookingsStatusChangesOnTheServerFromItsDetails() {
        val main = signIn()
        openNotification(main, "New booking")
        idleUntil { text(main, R.id.txtClientName) == "Sara Ahmed" }
        click(main, R.id.containerCancelledStatus)
        click(main, R.id.btnSave)
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { server.bookingStatus(101) == "Cancelled" }
        assertEquals("Cancelled", server.bookingStatus(101))
    }

    @Test fun theActionsSheetClosesABookingThroughItsDestination() {
        val main = signIn()
        openNotification(main, "New booking")
        idleUntil { text(main, R.id.txtClientName) == "Sara Ahmed" }
        val host = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)!!
        val details = host.childFragmentManager.primaryNavigationFragment!!
        val destinations: BookingNavigationDestination = GlobalContext.get().koin.get()
        destinations.startBooingDetailsActions(101, 1, "Confirmed").start(details)
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.action1) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.action1).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.yesBtn) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesBtn).performClick()
        idleUntil { mainDestination(main) == R.id.bookingDetailsFragment }
        assertEquals("Closed", server.bookingStatus(101))
    }
}
