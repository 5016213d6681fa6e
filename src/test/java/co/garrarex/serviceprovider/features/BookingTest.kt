/*
 * Drives the provider app's booking screens under Robolectric and checks both what the views show
 * and what the server recorded afterwards. Private helpers build on one another: newBooking opens
 * the walk-in screen, chooseService continues to a service's booking screen, pickDay taps a
 * calendar day, and checkout, pickLocation and openChairOffer go on from there. rows and rowTexts
 * read whole RecyclerViews by scrolling each position into view. Some tests skip the screens and
 * take use cases or BookingNavigationDestination from Koin's GlobalContext, while sign-in, taps,
 * typing, waiting and the shared server come from AppTest.
 */
package co.garrarex.serviceprovider.features

import android.app.Activity
import android.view.View
import android.view.MotionEvent
import com.calridex.basecleanarchitecture.base.data.local.SharedPreferencesInterface
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.common.BookingNavigationDestination
import co.garrarex.serviceprovider.AppTest
import co.garrarex.serviceprovider.R
import co.garrarex.standin.StandInServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.widget.SearchView
import co.garrarex.baseserviceprovider.features.booking.bookingDetails.useCases.GetServiceByIdUseCase
import co.garrarex.baseserviceprovider.features.booking.newBooking.view.FreeSlotsAdapter
import co.garrarex.baseserviceprovider.features.booking.newBooking.view.SelectEmployeeFragment
import co.garrarex.baseserviceprovider.features.booking.reservations.useCases.GetAdminReservationsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.Service
import com.calridex.basecleanarchitecture.Result
import kotlinx.coroutines.runBlocking
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** New bookings, a booking's details and status, the day board and the reservations, against the stand-in. */
class BookingTest : AppTest() {
    /** Firebase's state outlives the app between tests: each test starts from the seed. */
    @Before fun freshFirebase() {
        FirebaseFirestore.clear()
        FirebaseAuth.clear()
    }

    /**
     * Gives null when the view isn't in the current layout, so a check such as text(...) == "Sara
     * Ahmed" inside idleUntil stays false while a screen is still loading, instead of throwing.
     */
    private fun text(root: Activity, id: Int) = root.findViewById<TextView>(id)?.text?.toString()

    /**
     * Null when the controller has no current destination; the result is compared with destination
     * ids of the main navigation graph.
     */
    private fun mainDestination(main: Activity) =
        Navigation.findNavController(main, R.id.mainNavHostFragment).currentDestination?.id

    /** From the home "+" sheet to the walk-in customer screen. */
    private fun newBooking(main: Activity) {
        click(main, R.id.homeFabAdd)
        // The short idle lets the sheet's dialog show, so that getLatestDialog on the next line
        // returns the sheet that holds appointmentCL.
        idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.appointmentCL).performClick()
        idleUntil { mainDestination(main) == R.id.checkAnonymousCustomerFragment }
    }

    /**
     * Returns one item view per adapter position, in position order, so index i of the result
     * matches index i of rowTexts on the same list.
     */
    private fun rows(list: RecyclerView): List<View> {
        // Waits for at least one item first, because the adapter fills after the screen opens.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            idle(50)
            list.findViewHolderForAdapterPosition(position)!!.itemView
        }
    }

    /**
     * Throws if any row lacks a TextView with that id, so it suits only lists whose rows all share
     * one layout.
     */
    private fun rowTexts(list: RecyclerView, id: Int) = rows(list).map { it.findViewById<TextView>(id).text.toString() }

    @Test fun aWalkInCustomerWithoutANameIsAskedForIt() {
        val main = signIn()
        newBooking(main)
        type(main, R.id.checkAnonymousCustomerET, "0557654321")
        click(main, R.id.checkAnonymousCustomerBtn)
        idleUntil { mainDestination(main) == R.id.addCustomerNameFragment }
        // The number typed on the walk-in screen is carried into the add-name screen unchanged,
        // while the name field starts empty.
        assertEquals("0557654321", text(main, R.id.customerMobileNumberET))
        assertEquals("", text(main, R.id.addCustomerNameET))
    }

    @Test fun anInvalidPhoneShowsTheValidatorsErrorAndStays() {
        val main = signIn()
        newBooking(main)
        type(main, R.id.checkAnonymousCustomerET, "12")
        // "12" is too short to pass as a phone number; the navigation stays on the walk-in screen
        // and the validator's message comes as a toast.
        click(main, R.id.checkAnonymousCustomerBtn)
        assertEquals("Enter a valid phone number", toast())
        assertEquals(R.id.checkAnonymousCustomerFragment, mainDestination(main))
    }

    private fun openBookingsTab(main: Activity) {
        // Setting selectedItemId switches tabs as a tap would; the idle gives the reservations
        // fragment time to load its lists.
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
        // Each hour's row holds its own vertical RecyclerView, so cells are gathered from every
        // column. mapNotNull skips cells that aren't laid out, and the empty-name filter drops
        // free hours, so two booked hours give exactly two names in hour order.
        val cells = rows(appointments).flatMap { row ->
            val column = row.findViewById<RecyclerView>(R.id.listOfVerticalAppointments)
            (0 until column.adapter!!.itemCount).mapNotNull { column.findViewHolderForAdapterPosition(it)?.itemView }
        }.map { it.findViewById<TextView>(R.id.txtClientName).text.toString() }.filter { it.isNotEmpty() }
        assertEquals(listOf("Client: Maha Nasser", "Client: Huda Saleh"), cells)
        // Tapping the second employee switches the board to her; her queue list shows only once it
        // is visible and filled, so the wait checks both.
        rows(employees)[1].performClick()
        val queue = main.findViewById<RecyclerView>(R.id.listOfServicesQueue)
        idleUntil { queue.visibility == View.VISIBLE && (queue.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Mona Ali", "Reem Saad"), rowTexts(queue, R.id.txtClientName))
        // Queue numbers follow row order, starting at 1.
        assertEquals(listOf("Queue number 1", "Queue number 2"), rowTexts(queue, R.id.txtClientQueueNo))
    }

    @Test fun theReservationsListsUpcomingAndPreviousAndOpensABookingsDetails() {
        val main = signIn()
        openBookingsTab(main)
        val list = main.findViewById<RecyclerView>(R.id.reservationsRV)
        assertTrue(rowTexts(list, R.id.clientNameTV).contains("Maha Nasser"))
        // The previous-reservations button swaps the contents of the same RecyclerView, so list is
        // read again rather than found anew.
        click(main, R.id.previousReservationsBtn)
        idle(500)
        val previous = rowTexts(list, R.id.clientNameTV)
        assertTrue(previous.containsAll(listOf("Dana Fahad", "Sara Ahmed")))
        // The index taken from rowTexts picks the same row from rows, since both read the list in
        // adapter position order.
        rows(list)[previous.indexOf("Dana Fahad")].findViewById<View>(R.id.buttonBookingDetails).performClick()
        idleUntil { text(main, R.id.txtClientName) == "Dana Fahad" }
        assertEquals(R.id.bookingDetailsFragment, mainDestination(main))
        assertEquals("50.0 SAR", text(main, R.id.totalPriceValue))
    }

    /** Opens Sara's booking from its notification and asks to cancel it, up to the question. */
    private fun askToCancelSarasBooking(): Activity {
        val main = signIn()
        openNotification(main, "New booking")
        idleUntil { text(main, R.id.txtClientName) == "Sara Ahmed" }
        // Selecting the cancelled status and saving only asks for confirmation; the helper returns
        // with that AlertDialog still open so each test decides what happens once it is confirmed.
        click(main, R.id.containerCancelledStatus)
        click(main, R.id.btnSave)
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        return main
    }

    @Test fun aBookingsStatusChangesOnTheServerFromItsDetails() {
        askToCancelSarasBooking()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Booking 101 is Sara's, the one opened from the notification; the server's record, not
        // the screen, is what must change.
        idleUntil { server.bookingStatus(101) == "Cancelled" }
        assertEquals("Cancelled", server.bookingStatus(101))
    }

    @Test fun aStatusChangeThatFailsShowsTheErrorAndKeepsTheStatus() {
        val main = askToCancelSarasBooking()
        // With the server stopped, confirming makes the status request fail. The toasts are reset
        // so that the next toast seen is the one from this failure.
        server.stop()
        ShadowToast.reset()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // A new server is started and put back in the shared field before the assertions.
        server = StandInServer.start()
        // The confirmed check staying shown and the cancelled one staying hidden means the screen
        // kept the status it had before the failed request.
        assertTrue(main.findViewById<View>(R.id.imgStatusConfirmCheck).isShown)
        assertFalse(main.findViewById<View>(R.id.imgStatusCancelledCheck).isShown)
    }

    @Test fun theActionsSheetClosesABookingThroughItsDestination() {
        val main = signIn()
        openNotification(main, "New booking")
        idleUntil { text(main, R.id.txtClientName) == "Sara Ahmed" }
        // The details screen is the nav host's primary navigation fragment; the destination needs
        // a fragment to start from.
        val host = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)!!
        val details = host.childFragmentManager.primaryNavigationFragment!!
        val destinations: BookingNavigationDestination = GlobalContext.get().koin.get()
        // The actions sheet is started through the destination taken from Koin rather than by a
        // tap, from the details fragment found above.
        destinations.startBooingDetailsActions(101, 1, "Confirmed").start(details)
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.action1) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.action1).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.yesBtn) != null }
        assertEquals("Are you sure you want to set this booking to Closed?",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.cancelBookingMessageTV).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesBtn).performClick()
        // After yes, the screen returns to the booking's details, and the server must then hold
        // Closed for booking 101.
        idleUntil { mainDestination(main) == R.id.bookingDetailsFragment }
        assertEquals("Closed", server.bookingStatus(101))
    }

    @Test fun adminBookingsOfADateRangeThroughKoin() {
        signIn()
        val admin: GetAdminReservationsUseCase = GlobalContext.get().koin.get()
        // Both ends of the range are built from LocalDate.now() in this pattern, so the first call
        // always covers the three calendar days that end today.
        val day = DateTimeFormatter.ofPattern("MM-dd-yyyy")
        val today = LocalDate.now()
        val result = runBlocking { admin(today.minusDays(2).format(day), today.format(day), false, null) }
        // The ids are sorted before comparing, so the order the server returns them in doesn't
        // matter.
        assertEquals(listOf(116, 112, 111), (result as Result.Success).data.map { it.bookingID }.sortedDescending())
        // With true and 12 and a range of today alone, the same use case returns the two names
        // that the day board shows in Nora's queue.
        val queue = runBlocking { admin(today.format(day), today.format(day), true, 12) }
        assertEquals(listOf("Mona Ali", "Reem Saad"), (queue as Result.Success).data.map { it.customerName })
    }

    /** From the walk-in customer to the new booking's screen for a service of the provider's (B1, B3), at home or at the salon. */
    private fun chooseService(main: Activity, phone: String, service: String, atHome: Boolean = false) {
        newBooking(main)
        type(main, R.id.checkAnonymousCustomerET, phone)
        click(main, R.id.checkAnonymousCustomerBtn)
        // Unlike the number with no name, this phone leads straight to the provider's list of
        // services.
        idleUntil { mainDestination(main) == R.id.serviceProviderDetailsFragment }
        if (atHome) {
            // The idles before and after the tap on the at-home tab give the service list time to
            // load and then reload for that tab.
            idle(500)
            click(main, R.id.txtAtHome)
            idle(500)
        }
        val categories = main.findViewById<RecyclerView>(R.id.servicesRV)
        // Services are grouped by category: each outer row holds its own listOfServices. The first
        // exact name match is taken, and first throws if no row matches.
        val row = rows(categories).flatMap { rows(it.findViewById(R.id.listOfServices)) }
            .first { it.findViewById<TextView>(R.id.txtServiceName).text.toString() == service }
        row.performClick()
        idleUntil { mainDestination(main) == R.id.addNewBookingFragment }
    }

    /** Picks the first day from tomorrow that [open] says of in the new booking's calendar strip. */
    private fun pickDay(main: Activity, open: Boolean): LocalDate {
        // Sunday, Monday and Tuesday are the days this helper treats as open.
        val working = setOf(DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY)
        // Position p in the strip is taken to be today plus p days. For example, if today is
        // Wednesday, open = true gives 4 (Sunday) and open = false gives 1 (Thursday). Any seven
        // days in a row contain both kinds, so first always finds one.
        val position = (1..7).first { (LocalDate.now().plusDays(it.toLong()).dayOfWeek in working) == open }
        val strip = main.findViewById<RecyclerView>(R.id.calendarForDateSelection)
        // The chosen day may be off screen, so it is scrolled to and its holder awaited before the
        // tap.
        strip.scrollToPosition(position)
        idleUntil { strip.findViewHolderForAdapterPosition(position) != null }
        strip.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The date is computed the same way as the position, so callers can compare it with what
        // the server stored.
        return LocalDate.now().plusDays(position.toLong())
    }

    @Test fun aNonWorkingDaySaysSo() {
        val main = signIn()
        chooseService(main, "0551234567", "Haircut")
        idle(500)
        pickDay(main, false)
        assertEquals("The salon is closed on that day", toast())
    }

    @Test fun aNewBookingFromTheWalkInCustomerToCheckoutIsPlacedOnTheServer() {
        val main = signIn()
        chooseService(main, "0551234567", "Haircut")
        val day = pickDay(main, true)
        val slots = main.findViewById<RecyclerView>(R.id.listOfEmployeeFreeTimeSlots)
        idleUntil { (slots.adapter?.itemCount ?: 0) > 0 }
        // Destructuring needs at least two employee rows and reads them in list order.
        val (lina, nora) = rows(main.findViewById(R.id.listOfEmployees))
        assertEquals("Lina Barber", (lina.findViewById<TextView>(R.id.txtEmployeeName)).text.toString())
        // Her 4.5 of five shows as one star, filled nine tenths, that a tap doesn't change
        val stars = lina.findViewById<RatingBar>(R.id.employeeRatingBar)
        // progress divided by max gives the filled share of the bar whatever its max is, so 0.9
        // stands for 4.5 of 5.
        assertEquals(listOf(1, 0.9f, true), listOf(stars.numStars, stars.progress.toFloat() / stars.max, stars.isIndicator))
        // An employee with no rating has her bar hidden and a text in its place.
        assertEquals(listOf(View.GONE, "No rating"), listOf(nora.findViewById<View>(R.id.employeeRatingBar).visibility, nora.findViewById<TextView>(R.id.employeeRatingTextView).text.toString()))
        // Confirming waits only for the free slots to be listed.
        click(main, R.id.btnConfirm)
        idleUntil { mainDestination(main) == R.id.bookingCheckoutFragment }
        idleUntil { text(main, R.id.txtTotalPrice)?.isNotEmpty() == true }
        assertEquals("Sara Ahmed", text(main, R.id.txtClientName))
        val breakdown = main.findViewById<RecyclerView>(R.id.bookingCalculationRV)
        assertEquals("Services", rowTexts(breakdown, R.id.tv_item_title).first())
        click(main, R.id.btnCheckout)
        idleUntil { mainDestination(main) == R.id.bookingDetailsFragment }
        idleUntil { text(main, R.id.txtClientName) == "Sara Ahmed" }
        val booking = server.latestBooking()
        // latestBooking's fields are compared in order: client, phone, day, service and employee;
        // LocalDate.toString gives the day as yyyy-MM-dd.
        assertEquals(listOf("Sara Ahmed", "0551234567", day.toString(), "Haircut", "Lina Barber"), booking)
    }

    /**
     * A home booking of Sara's haircut up to its address screen (B7): the provider goes to private places (the
     * account tab's toggle), so the service is given at home, and checkout asks where.
     */
    private fun pickLocation(main: Activity) {
        val tabs = main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView)
        tabs.selectedItemId = R.id.accountFragment
        idleUntil { text(main, R.id.accountSPName) == "Layla Salon" }
        click(main, R.id.accountsGoingPrivatePlacesToggleBtn)
        // The wait is on the server's copy of the provider's profile, so the at-home services load
        // only after the server has the setting.
        idleUntil { server.profile("0512345678")["goingToPrivatePlaces"] == true }
        tabs.selectedItemId = R.id.notificationsFragment
        idle(300)
        chooseService(main, "0551234567", "Haircut", atHome = true)
        pickDay(main, true)
        idleUntil { (main.findViewById<RecyclerView>(R.id.listOfEmployeeFreeTimeSlots).adapter?.itemCount ?: 0) > 0 }
        click(main, R.id.btnConfirm)
        idleUntil { mainDestination(main) == R.id.bookingCheckoutFragment }
        idleUntil { text(main, R.id.txtTotalPrice)?.isNotEmpty() == true }
        click(main, R.id.btnPickLocation)
        // The address picker counts as open once its chairs list is in the layout.
        idleUntil { main.findViewById<View>(R.id.chairsRecyclerView) != null }
    }

    @Test fun aHomeBookingsAddressIsChosenBesideTheFreeChairsAndPlacedWithIt() {
        val main = signIn()
        pickLocation(main)
        val chairs = main.findViewById<RecyclerView>(R.id.chairsRecyclerView)
        assertEquals(listOf("Lina Barber"), rowTexts(chairs, R.id.centerName))
        assertEquals(listOf("40.0 SAR"), rowTexts(chairs, R.id.txtPrice))
        // The address is captured before saving, so it can be compared with the location of the
        // placed booking.
        val address = text(main, R.id.selectedAddressTV)!!
        click(main, R.id.saveSelectedLocationBtn)
        // The picker is a container inside checkout, not its own destination: it hides and the
        // navigation stays on checkout.
        idleUntil { main.findViewById<View>(R.id.containerPickLocation)?.visibility == View.GONE }
        assertEquals(R.id.bookingCheckoutFragment, mainDestination(main))
        click(main, R.id.btnCheckout)
        idleUntil { text(main, R.id.txtLocation)?.isNotEmpty() == true }
        assertEquals(address, text(main, R.id.txtLocation))
    }

    /** From a home booking's checkout to the first free chair's offer, through its marker on the map. */
    private fun openChairOffer(main: Activity) {
        pickLocation(main)
        // The carousel's chair centres the map on its marker; a tap on the marker opens the offer.
        rows(main.findViewById(R.id.chairsRecyclerView))[0].performClick()
        idle(300)
        val map = main.findViewById<View>(R.id.mapFL)
        // A DOWN then an UP at the map's centre make a tap there; because tapping the chair
        // centred the map on its marker, that tap lands on the marker. Both events use time 0 and
        // no meta state.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, map.width / 2f, map.height / 2f, 0))
        }
        idleUntil { main.findViewById<View>(R.id.btnBookChair) != null }
    }

    @Test fun anAddressPickedAfterAChairTakesTheChairOutOfTheTotal() {
        val main = signIn()
        openChairOffer(main)
        click(main, R.id.btnBookChair)
        // The breakdown's titles as laid out now; the list changes under a recalculation.
        val titles = {
            main.findViewById<RecyclerView>(R.id.bookingCalculationRV)?.let { list ->
                (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_item_title).text.toString() }
            }.orEmpty()
        }
        idleUntil { titles().contains("Chair") }
        click(main, R.id.btnPickLocation)
        idleUntil { main.findViewById<View>(R.id.saveSelectedLocationBtn) != null }
        click(main, R.id.saveSelectedLocationBtn)
        // Requiring a non-empty list keeps an empty breakdown, seen mid-recalculation, from
        // passing as one without the chair.
        idleUntil { titles().isNotEmpty() && !titles().contains("Chair") }
        assertFalse(titles().contains("Chair"))
    }

    @Test fun aChairOfferIsCalledMappedChattedWithAndBooked() {
        val main = signIn()
        // The chat checks below need the server's chat part to have a Firebase uid for "1", so the
        // test waits for it before anything else.
        idleUntil { server.chat.firebaseUid("1") != null }
        openChairOffer(main)
        assertEquals("Lina Barber", text(main, R.id.centerName))
        assertEquals("34.5 SAR", text(main, R.id.totalCostWithVat))

        click(main, R.id.callTV)
        // nextStartedActivity gives the intent the tap started; its data is the dial URI built
        // from the chair's phone.
        assertEquals("tel:0501112223", shadowOf(main).nextStartedActivity.data.toString())
        click(main, R.id.mapTV)
        // The map button starts a geo URI that queries the chair's coordinates.
        assertEquals("geo:0,0?q=24.6995,46.684", shadowOf(main).nextStartedActivity.data.toString())

        click(main, R.id.chatTV)
        idleUntil { mainDestination(main) == R.id.chatRoomFragment }
        idleUntil { text(main, R.id.screenTitleTV) == "Lina Barber" }
        // The signed-in user's Firebase uid comes from the preferences in Koin; exactly one chat
        // room with Lina under that user means that opening the chat created one room and no
        // duplicate.
        val uid = GlobalContext.get().koin.get<SharedPreferencesInterface>().firebaseUid!!
        assertEquals(1, FirebaseFirestore.getInstance().collection("users").document(uid).collection("chat_rooms")
            .whereEqualTo("opposite_user_id", "uid-lina").get().result!!.documents.size)

        // Back returns from the chat to the chair's offer, where the book button must show again.
        main.onBackPressed()
        idleUntil { main.findViewById<View>(R.id.btnBookChair) != null }
        click(main, R.id.btnBookChair)
        idleUntil { main.findViewById<View>(R.id.bookingCalculationRV) != null }
        val breakdown = main.findViewById<RecyclerView>(R.id.bookingCalculationRV)
        idleUntil { rowTexts(breakdown, R.id.tv_item_title).contains("Chair") }
        assertEquals("Lina Barber", text(main, R.id.centerName))
        // Placed, the booking takes place at the salon whose chair it rents.
        click(main, R.id.btnCheckout)
        idleUntil { text(main, R.id.txtLocation)?.isNotEmpty() == true }
        // Once placed, the location is the salon's street address, not the address picked earlier.
        assertEquals("Olaya Street, Riyadh", text(main, R.id.txtLocation))
        assertTrue(rowTexts(main.findViewById(R.id.bookingDetailsRV), R.id.tv_item_title).contains("Chair"))
    }

    /** The names of the services listed on the screen that chooses a service, by category. */
    private fun serviceNames(main: Activity) =
        rows(main.findViewById(R.id.servicesRV)).flatMap { rowTexts(it.findViewById(R.id.listOfServices), R.id.txtServiceName) }

    private fun openServices(main: Activity) {
        newBooking(main)
        // Skipping the customer goes straight to the list of services.
        click(main, R.id.checkAnonymousCustomerSkipBtn)
        idleUntil { mainDestination(main) == R.id.serviceProviderDetailsFragment }
    }

    @Test fun theServicesSearchAsksTheServerAndClearingItListsAllAgain() {
        val main = signIn()
        openServices(main)
        assertEquals(listOf("Haircut", "Manicure"), serviceNames(main))
        val search = main.findViewById<SearchView>(R.id.search_services)
        // Submitting the query asks for the search; the outer count is the number of categories,
        // and one is left when only Manicure matches.
        search.setQuery("mani", true)
        idleUntil { main.findViewById<RecyclerView>(R.id.servicesRV).adapter!!.itemCount == 1 }
        assertEquals(listOf("Manicure"), serviceNames(main))
        // The query is cleared without submitting, yet the full list of two categories must come
        // back.
        search.setQuery("", false)
        idleUntil { main.findViewById<RecyclerView>(R.id.servicesRV).adapter!!.itemCount == 2 }
        assertEquals(listOf("Haircut", "Manicure"), serviceNames(main))
    }

    @Test fun theAtHomeTabIsEmptyUntilTheProviderGoesToPrivatePlacesAndTheAtSalonTabListsAgain() {
        val main = signIn()
        openServices(main)
        assertEquals(listOf("Haircut", "Manicure"), serviceNames(main))
        click(main, R.id.txtAtHome)
        idle(300)
        // The at-home tab starts with no categories, because in this test the provider hasn't
        // turned on going to private places.
        assertEquals(0, main.findViewById<RecyclerView>(R.id.servicesRV).adapter!!.itemCount)
        click(main, R.id.txtAtSalon)
        // No wait is needed here, since rows waits for the list to fill.
        assertEquals(listOf("Haircut", "Manicure"), serviceNames(main))
    }

    /** From the walk-in customer, Haircut on the first working day with the first free slot, to checkout (B1-B4). */
    private fun checkout(main: Activity) {
        chooseService(main, "0551234567", "Haircut")
        pickDay(main, true)
        idleUntil { (main.findViewById<RecyclerView>(R.id.listOfEmployeeFreeTimeSlots).adapter?.itemCount ?: 0) > 0 }
        click(main, R.id.btnConfirm)
        idleUntil { mainDestination(main) == R.id.bookingCheckoutFragment }
        idleUntil { text(main, R.id.txtTotalPrice)?.isNotEmpty() == true }
    }

    /**
     * Takes the number before the first space, so "160.0 SAR" gives 160.0. It throws if the view
     * is missing or the text doesn't start with a number.
     */
    private fun price(main: Activity) = text(main, R.id.txtTotalPrice)!!.substringBefore(" ").toDouble()

    @Test fun aVoucherChosenAtCheckoutIsTakenOffByTheServer() {
        val main = signIn()
        checkout(main)
        val before = price(main)
        val vouchers = main.findViewById<RecyclerView>(R.id.listOfVouchers)
        assertTrue(rowTexts(vouchers, R.id.voucherValue).containsAll(listOf("50 SAR", "20 SAR")))
        rows(vouchers).first { it.findViewById<TextView>(R.id.voucherValue).text == "50 SAR" }.performClick()
        // The total changes only once the server has priced the voucher, so the test waits on the
        // change rather than on a fixed time.
        idleUntil { price(main) != before }
        val breakdown = main.findViewById<RecyclerView>(R.id.bookingCalculationRV)
        assertEquals("-50.0 SAR", rows(breakdown).first { it.findViewById<TextView>(R.id.tv_item_title).text == "Voucher" }
            .findViewById<TextView>(R.id.tv_item_value).text.toString())
        // Haircut costs 100.0 (see aServiceByIdThroughKoin), so the 50 voucher leaves 50.0, which
        // is before / 2.
        assertEquals(before / 2, price(main), 0.001)
        // The booking placed keeps it
        click(main, R.id.btnCheckout)
        idleUntil { mainDestination(main) == R.id.bookingDetailsFragment }
        idleUntil { text(main, R.id.totalPriceValue)?.isNotEmpty() == true }
        assertEquals("50.0 SAR", text(main, R.id.totalPriceValue))
    }

    /** Opens checkout's screen of the services that can be added, which offers Manicure, and picks it (B6). */
    private fun addManicure(main: Activity) {
        click(main, R.id.btnAddService)
        idleUntil { mainDestination(main) == R.id.bookingAddNewServiceFragment }
        val offered = main.findViewById<RecyclerView>(R.id.listOfServices)
        // Only Manicure is offered, since Haircut is already in the booking.
        assertEquals(listOf("Manicure"), rowTexts(offered, R.id.txtServiceName))
        rows(offered)[0].performClick()
    }

    @Test fun anotherServiceIsAddedToTheBookingAtCheckout() {
        val main = signIn()
        checkout(main)
        addManicure(main)
        // The service's day stays the booking's: its employees and their free slots on that day
        idleUntil { mainDestination(main) == R.id.addNewBookingFragment }
        idleUntil { (main.findViewById<RecyclerView>(R.id.listOfEmployeeFreeTimeSlots).adapter?.itemCount ?: 0) > 0 }
        click(main, R.id.btnConfirm)
        idleUntil { mainDestination(main) == R.id.bookingCheckoutFragment }
        idleUntil { text(main, R.id.txtServicesCount) == "2 services" }
        assertEquals(listOf("Haircut", "Manicure"), rowTexts(main.findViewById(R.id.listOfBookedServices), R.id.txtServiceName))
        val breakdown = main.findViewById<RecyclerView>(R.id.bookingCalculationRV)
        // The first row of the breakdown is the services subtotal; with Haircut at 100.0, a total
        // of 160.0 means Manicure adds 60.0.
        idleUntil { rowTexts(breakdown, R.id.tv_item_value).first() == "160.0 SAR" }
        assertEquals("160.0 SAR", rowTexts(breakdown, R.id.tv_item_value).first())
    }

    /** Haircut in Nora's queue on the first working day, with Manicure added at checkout (B6). */
    private fun queueHaircutAndManicure(main: Activity) {
        chooseService(main, "0551234567", "Haircut")
        pickDay(main, true)
        // The second employee is Nora; choosing her shows the queue container instead of time
        // slots, hence the wait on its visibility.
        rows(main.findViewById(R.id.listOfEmployees))[1].performClick()
        idleUntil { main.findViewById<View>(R.id.containerQueue).visibility == View.VISIBLE }
        click(main, R.id.btnConfirm)
        idleUntil { mainDestination(main) == R.id.bookingCheckoutFragment }
        addManicure(main)
        idleUntil { mainDestination(main) == R.id.bookingCheckoutFragment }
        idleUntil { text(main, R.id.txtServicesCount) == "2 services" }
    }

    @Test fun aQueueBookingGetsAnotherServiceOfItsEmployee() {
        val main = signIn()
        queueHaircutAndManicure(main)
        assertEquals(listOf("Haircut", "Manicure"), rowTexts(main.findViewById(R.id.listOfBookedServices), R.id.txtServiceName))
        // Manicure, added at checkout, goes to Nora as well, the employee of the queue booking.
        assertEquals(listOf("Nora Stylist", "Nora Stylist"), rowTexts(main.findViewById(R.id.listOfBookedServices), R.id.txtEmployeeName))
    }

    @Test fun aQueueBookingsDetailsListItsServices() {
        val main = signIn()
        queueHaircutAndManicure(main)
        click(main, R.id.btnCheckout)
        idleUntil { mainDestination(main) == R.id.bookingDetailsFragment }
        idleUntil { text(main, R.id.totalPriceValue)?.isNotEmpty() == true }
        assertEquals("160.0 SAR", text(main, R.id.totalPriceValue))
        val services = main.findViewById<RecyclerView>(R.id.listOfServices)
        assertEquals(listOf("Haircut", "Manicure"), rowTexts(services, R.id.txtServiceName))
        // Both services keep the queue type in the placed booking's details.
        assertEquals(listOf("Queue", "Queue"), rowTexts(services, R.id.txtServiceType))
    }

    /** The free slots offered on the new booking's screen, from and to ("HH:mm:ss"). */
    private fun freeSlots(main: Activity): List<Pair<String, String>> {
        val list = main.findViewById<RecyclerView>(R.id.listOfEmployeeFreeTimeSlots)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Reads the adapter's currentList rather than the views, so every slot is returned, laid
        // out or not; the cast fails if the adapter isn't a FreeSlotsAdapter.
        return (list.adapter as FreeSlotsAdapter).currentList.map { it.data.from to it.data.to }
    }

    @Test fun aServiceAddedAtCheckoutIsOfferedOnlyTheTimesItsEmployeeHasLeft() {
        val main = signIn()
        chooseService(main, "0551234567", "Haircut")
        pickDay(main, true)
        val haircut = freeSlots(main).first()
        click(main, R.id.btnConfirm)
        idleUntil { mainDestination(main) == R.id.bookingCheckoutFragment }
        idleUntil { text(main, R.id.txtTotalPrice)?.isNotEmpty() == true }
        addManicure(main)
        idleUntil { mainDestination(main) == R.id.addNewBookingFragment }
        val offered = freeSlots(main)
        // Two slots overlap when each starts before the other ends. Zero-padded "HH:mm:ss" strings
        // sort like times, so for example 10:15:00–10:45:00 overlaps 10:00:00–10:30:00. An empty
        // result means no offered slot overlaps Haircut's.
        assertEquals(listOf<Pair<String, String>>(), offered.filter { it.first < haircut.second && it.second > haircut.first })
        // The first one left (Lina's, as Haircut's) is placed with Haircut
        click(main, R.id.btnConfirm)
        idleUntil { text(main, R.id.txtServicesCount) == "2 services" }
        click(main, R.id.btnCheckout)
        idleUntil { mainDestination(main) == R.id.bookingDetailsFragment }
        val services = main.findViewById<RecyclerView>(R.id.listOfServices)
        // Both services land with Lina, who was the first employee for Haircut and for the first
        // slot left.
        assertEquals(listOf("Lina Barber", "Lina Barber"), rowTexts(services, R.id.txtEmployeeName))
    }

    @Test fun aServiceByIdThroughKoin() {
        signIn()
        val byId: GetServiceByIdUseCase = GlobalContext.get().koin.get()
        // Id 11 is Haircut; the cast to Success throws if the call fails.
        val haircut = (runBlocking { byId.getServiceById(11) } as Result.Success<Service>).data
        assertEquals(listOf("Haircut", 100.0, false), listOf(haircut.name, haircut.price, haircut.isHome))
        // The types come in the order the server lists them, and the list may be null.
        assertEquals(listOf("Queue", "Appointment"), haircut.types?.map { it.name })
        // An id the server doesn't have gives Result.Error.
        assertTrue(runBlocking { byId.getServiceById(99) } is Result.Error)
    }

    @Test fun anEmployeeIsChosenThroughTheSelectEmployeeDestination() {
        val main = signIn()
        chooseService(main, "0551234567", "Haircut")
        val host = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)!!
        // Finds the next Monday from tomorrow, so when today is Monday it takes the Monday a week
        // later; seven days always contain one.
        val day = LocalDate.now().plusDays((1..7).first { LocalDate.now().plusDays(it.toLong()).dayOfWeek == DayOfWeek.MONDAY }.toLong())
        val destinations: BookingNavigationDestination = GlobalContext.get().koin.get()
        // The date is passed in the same MM-dd-yyyy pattern that the admin use case takes.
        destinations.selectEmployeeDestination(11, day.format(DateTimeFormatter.ofPattern("MM-dd-yyyy")))
            .start(host.childFragmentManager.primaryNavigationFragment!!)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is SelectEmployeeFragment }
        // The fragment is kept before the tap, because picking an employee navigates back and the
        // primary fragment changes.
        val select = host.childFragmentManager.primaryNavigationFragment as SelectEmployeeFragment
        val employees = main.findViewById<RecyclerView>(R.id.employeesRV)
        assertEquals(listOf("Lina Barber", "Nora Stylist"), rowTexts(employees, R.id.txtEmployeeName))
        rows(employees)[1].performClick()
        idleUntil { mainDestination(main) == R.id.addNewBookingFragment }
        // The choice is read from the kept fragment's view model after it has navigated away;
        // peekContent reads it without taking it.
        assertEquals("Nora Stylist", select.viewModel.selectedEmployee.value?.peekContent()?.employeeName)
    }
}
