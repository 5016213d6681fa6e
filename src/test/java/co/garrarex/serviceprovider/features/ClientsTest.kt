/*
 * Exercises the provider app's client screens in Robolectric at a 360×640 dp screen. Most tests
 * sign in, open the account tab, and go to My clients, then into a client's details for history,
 * calling, chatting, sending vouchers, rates and reviews. Rating a customer is reached instead by
 * launching MainActivity with a booking id extra. Results are checked on screen and through
 * Robolectric shadows for toasts, dialogs and started intents, then on the server through
 * clientName, voucherHolders and clientRates. The lookup helpers return null or "null" instead of
 * throwing, so they can sit inside idleUntil polls.
 */
package co.garrarex.serviceprovider.features

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.AppTest
import co.garrarex.serviceprovider.R
import co.garrarex.serviceprovider.features.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** My clients, a client's details, history, vouchers, rates and reviews, and rating a customer, against the stand-in. */
@Config(qualifiers = "w360dp-h640dp")
class ClientsTest : AppTest() {

    /**
     * If the view is missing, ?.text is null and toString() gives the string "null" instead of
     * throwing; the same holds for the overload below.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)?.text.toString()
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)?.text.toString()

    /** The toast that [action] shows, at once or after the server answers. */
    private fun toastAfter(action: () -> Unit): String? {
        // Resetting first means a toast from an earlier step cannot satisfy the wait; after the
        // reset, the latest toast text is null until the action shows one.
        ShadowToast.reset()
        action()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()?.toString()
    }

    /** Signs in and opens My clients from the account tab. */
    private fun openClients(): Activity {
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView).selectedItemId = R.id.accountFragment
        idle(300)
        click(main, R.id.accountClients)
        // row returns null until the list exists and has an item 0, so this polls until the first
        // page is bound.
        idleUntil { row(main, R.id.clients_list, 0) != null }
        return main
    }

    /** The row at this position of a list, scrolled to, or null while it is not there. */
    private fun row(main: Activity, listId: Int, position: Int): View? {
        val list = main.findViewById<RecyclerView>(listId) ?: return null
        // With ten items loaded, position 10 gives null until the second page arrives; the paging
        // test on the lines below waits on exactly this.
        if ((list.adapter?.itemCount ?: 0) <= position) return null
        list.scrollToPosition(position)
        idle(50)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** Opens the first client of the list, Sara, the provider's newest. */
    private fun openSara(): Activity {
        val main = openClients()
        row(main, R.id.clients_list, 0)!!.performClick()
        // historyRv appearing marks that the details screen has replaced the list.
        idleUntil { main.findViewById<View>(R.id.historyRv) != null }
        return main
    }

    @Test fun myClientsArePagedWithBookingsAndRatingForCustomersOnly() {
        val main = openClients()
        val sara = row(main, R.id.clients_list, 0)!!
        assertEquals("Sara Ahmed", text(sara, R.id.client_name))
        assertEquals("0551234567", text(sara, R.id.client_phone))
        // Sara's row shows one booking and a rating of "4.0".
        assertEquals("1", text(sara, R.id.booking_no))
        assertEquals("4.0", text(sara, R.id.rate))
        val walkIn = row(main, R.id.clients_list, 2)!!
        // Row 2 is a walk-in client, whose star is GONE, so ratings show only for customers.
        assertEquals(View.GONE, walkIn.findViewById<View>(R.id.star).visibility)
        // Eleven clients, ten a page: the eleventh comes with the second page.
        idleUntil { row(main, R.id.clients_list, 10) != null }
        // The eleventh row, position 10, is the walk-in Rana.
        assertEquals("Rana (walk-in)", text(row(main, R.id.clients_list, 10)!!, R.id.client_name))
    }

    /** Adds an anonymous client from My clients, and waits until the list shows it first. */
    private fun addClient(main: Activity, name: String, phone: String) {
        // The same button id opens the form here and submits it below.
        click(main, R.id.buttonClientAction)
        idle(300)
        type(main, R.id.textInputLayoutFullName, name)
        type(main, R.id.textInputLayoutPhone, phone)
        click(main, R.id.buttonClientAction)
        // While row 0 is not yet bound, the window's decor view is searched instead, so the lookup
        // yields a string rather than needing a non-null row.
        idleUntil { main.findViewById<View>(R.id.clients_list) != null && text(row(main, R.id.clients_list, 0) ?: main.window.decorView, R.id.client_name) == name }
    }

    @Test fun addingAnAnonymousClientPutsItFirstInTheList() {
        val main = openClients()
        addClient(main, "Noor", "0561112223")
        // server.clientName confirms the server stored the name under that phone.
        assertEquals("Noor", server.clientName("0561112223"))
        assertEquals("Noor", text(row(main, R.id.clients_list, 0)!!, R.id.client_name))
    }

    @Test fun aBookingInProgressShowsSoInTheClientsHistory() {
        val main = openClients()
        addClient(main, "Noor", "0559998887")
        row(main, R.id.clients_list, 0)!!.performClick()
        idleUntil { row(main, R.id.historyRv, 0) != null }
        // The history of a client who was just added shows the in-progress status string.
        assertEquals(main.getString(R.string.booking_status_in_progress), text(row(main, R.id.historyRv, 0)!!, R.id.appointment_status))
    }

    @Test fun aClientAlreadyThereIsRefusedAndAnInvalidPhoneIsNotSent() {
        val main = openClients()
        click(main, R.id.buttonClientAction)
        idle(300)
        type(main, R.id.textInputLayoutFullName, "Second Huda")
        type(main, R.id.textInputLayoutPhone, "12345")
        // "12345" is refused on the device with the error_phone_invalid toast, and the server has
        // no client for it afterwards.
        assertEquals(main.getString(R.string.error_phone_invalid), toastAfter { click(main, R.id.buttonClientAction) })
        assertNull(server.clientName("12345"))

        type(main, R.id.textInputLayoutPhone, "0559876543")
        // 0559876543 already belongs to Huda Saleh, so the server refuses with a toast naming her
        // and keeps her name unchanged.
        assertEquals("0559876543 is already your client Huda Saleh", toastAfter { click(main, R.id.buttonClientAction) })
        assertEquals("Huda Saleh", server.clientName("0559876543"))
    }

    @Test fun aClientsDetailsShowTheBookingHistoryAndCallAndChat() {
        val main = openSara()
        assertEquals("0551234567", text(main, R.id.client_phone))
        idleUntil { row(main, R.id.historyRv, 0) != null }
        val booking = row(main, R.id.historyRv, 0)!!
        // The history row's customer_name field holds the service count, and its price is
        // formatted as "130.0 SAR".
        assertEquals("2 services", text(booking, R.id.customer_name))
        assertEquals("130.0 SAR", text(booking, R.id.booking_price))
        assertEquals("Appointment | 12/01/2024", text(booking, R.id.customer_type))
        assertEquals("Confirmed", text(booking, R.id.appointment_status))

        click(main, R.id.call)
        // The call button starts an ACTION_DIAL intent with a tel: URI; nextStartedActivity reads
        // it from the activity's shadow.
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0551234567", dial.data.toString())

        click(main, R.id.chat)
        // The title check excludes "" because the chat screen's title may be empty until it loads.
        idleUntil { main.findViewById<View>(R.id.chatMessagesRV) != null && text(main, R.id.screenTitleTV) != "" }
        assertEquals("Sara Ahmed", text(main, R.id.screenTitleTV))
    }

    @Test fun sendingOneOfMyVouchersToAClient() {
        val main = openSara()
        click(main, R.id.buttonVoucherAction)
        // The voucher picker is the latest dialog shown; the test waits until its first row is
        // bound.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.vouchers_list)?.findViewHolderForAdapterPosition(0) != null }
        val sheet = ShadowDialog.getLatestDialog()
        val vouchers = sheet.findViewById<RecyclerView>(R.id.vouchers_list)
        // Only the active vouchers: the expired one is not offered.
        assertEquals(2, vouchers.adapter!!.itemCount)
        val first = vouchers.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("WELCOME50", text(first, R.id.voucherLabelTV))
        // The row's RadioButton carries the voucherLabelTV id, so clicking it selects that
        // voucher.
        first.findViewById<RadioButton>(R.id.voucherLabelTV).performClick()
        sheet.findViewById<View>(R.id.buttonSendToCustomer).performClick()
        // voucherHolders(21) may start empty, so the wait runs before exactly [11] is asserted.
        idleUntil { server.voucherHolders(21)!!.isNotEmpty() }
        assertEquals(listOf(11), server.voucherHolders(21))
        // The sheet closes on its own after a successful send.
        idleUntil { !sheet.isShowing }
        assertFalse(sheet.isShowing)
    }

    @Test fun theRatesAClientReceived() {
        val main = openSara()
        click(main, R.id.showReviews)
        idleUntil { row(main, R.id.rates_list, 0) != null }
        // The rates screen is titled with the client's name; each row names the provider who
        // rated.
        assertEquals("Sara Ahmed", text(main, R.id.tv_username))
        val rate = row(main, R.id.rates_list, 0)!!
        assertEquals("Layla Salon", text(rate, R.id.tv_sp_name))
        assertEquals("On time and friendly", text(rate, R.id.tv_feedback))
        assertEquals(4f, rate.findViewById<RatingBar>(R.id.rb_rate).rating)
    }

    @Test fun aClientsReviewsOpenAsAClientReview() {
        val main = openSara()
        // Tapping the star in the details opens the client's reviews list.
        click(main, R.id.star)
        idleUntil { row(main, R.id.reviews_list, 0) != null }
        val review = row(main, R.id.reviews_list, 0)!!
        assertEquals("Layla Salon", text(review, R.id.nameTV))
        assertEquals("On time and friendly", text(review, R.id.reviewTV))
        review.performClick()
        // nameTV names the provider in a review row but the client on the review screen, so the
        // wait on "Sara Ahmed" marks the screen change.
        idleUntil { text(main, R.id.nameTV) == "Sara Ahmed" }
        assertEquals("On time and friendly", text(main, R.id.reviewTV))
        assertEquals(4f, main.findViewById<RatingBar>(R.id.rate).rating)
    }

    /** Opens booking 102, Huda's closed booking, as a booking id handed to the home screen does. */
    private fun openClosedBooking(): Activity {
        // Sign-in runs first. A second MainActivity is then built with BOOKING_ID "102", and
        // setup() takes it through create, start and resume.
        signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(MainActivity.BOOKING_ID, "102")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The rate-customer button becomes visible only once the booking has loaded.
        idleUntil { main.findViewById<View>(R.id.tv_rate_customer)?.visibility == View.VISIBLE }
        click(main, R.id.tv_rate_customer)
        idleUntil { main.findViewById<View>(R.id.rateServiceProviderRB) != null }
        return main
    }

    @Test fun ratingACustomerAfterAClosedBooking() {
        val main = openClosedBooking()
        assertEquals("How was Huda Saleh", text(main, R.id.rateCustomerNameTV))
        main.findViewById<RatingBar>(R.id.rateServiceProviderRB).rating = 4f
        main.findViewById<EditText>(R.id.feedbackET).setText("Arrived late")
        assertEquals("Thank you, the rate was sent", toastAfter { click(main, R.id.sendBtn) })
        // The rate is stored on the server under Huda's phone, 0559876543, as the single value 4.
        assertEquals(listOf(4f), server.clientRates("0559876543"))
    }

    @Test fun aRateBelowFiveNeedsFeedbackAndNoStarsIsNotSent() {
        val main = openClosedBooking()
        // Checks run in order: no stars gives "Rate client"; 3 stars with no feedback asks for
        // feedback; "ok" has 2 characters, below the 3 required.
        assertEquals("Rate client", toastAfter { click(main, R.id.sendBtn) })
        main.findViewById<RatingBar>(R.id.rateServiceProviderRB).rating = 3f
        assertEquals("Please write your feedback", toastAfter { click(main, R.id.sendBtn) })
        main.findViewById<EditText>(R.id.feedbackET).setText("ok")
        assertEquals("Write at least 3 characters", toastAfter { click(main, R.id.sendBtn) })
        // None of the three refused attempts reaches the server.
        assertTrue(server.clientRates("0559876543").isEmpty())
    }
}
