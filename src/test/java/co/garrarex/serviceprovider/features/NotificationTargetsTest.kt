/*
 * Checks that each kind of notification opens its matching detail screen: a booking, a review, an
 * offer and today's chair bookings. A further test starts MainActivity directly with a booking id
 * extra. Each test signs in, opens the notification by its title, waits for one known field to
 * fill, then compares the rest of that screen with the server's data.
 */
package co.garrarex.serviceprovider.features

import android.app.Activity
import android.content.Intent
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.AppTest
import co.garrarex.serviceprovider.R
import co.garrarex.serviceprovider.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Opening a notification shows its target, as the stand-in server has it. */
class NotificationTargetsTest : AppTest() {
    /**
     * Yields the string "null" when the view is absent, so a wait on a name stays false until the
     * screen appears instead of throwing.
     */
    private fun text(main: Activity, id: Int) = main.findViewById<TextView>(id)?.text.toString()

    /** Booking 101 as the server works it out: 150 less a 20 discount. */
    private fun assertShowsBooking101(main: Activity) {
        idleUntil { text(main, R.id.txtClientName) == "Sara Ahmed" }
        assertEquals("Sara Ahmed", text(main, R.id.txtClientName))
        assertEquals("0551234567", text(main, R.id.txtClientPhoneNumber))
        assertEquals("130.0 SAR", text(main, R.id.totalPriceValue))
        // The booking lists two services.
        assertEquals(2, main.findViewById<RecyclerView>(R.id.listOfServices).adapter!!.itemCount)
    }

    @Test fun aBookingNotificationOpensTheBookingsDetails() {
        val main = signIn()
        openNotification(main, "New booking")
        assertShowsBooking101(main)
    }

    @Test fun mainActivityWithABookingIdOpensItsDetails() {
        signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(MainActivity.BOOKING_ID, "101")
        // setup() runs the activity through create, start and resume, so the details open without
        // any notification tap.
        assertShowsBooking101(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())
    }

    @Test fun aReviewNotificationOpensTheReviewsDetails() {
        val main = signIn()
        openNotification(main, "New review")
        idleUntil { text(main, R.id.nameTV) == "Sara" }
        // The rating bar shows the review's full five stars.
        assertEquals(5f, main.findViewById<RatingBar>(R.id.rate).rating)
        assertEquals("Lovely haircut, very friendly staff.", text(main, R.id.reviewTV))
        val replies = main.findViewById<RecyclerView>(R.id.reviews_list)
        // The replies list fills after the review, so the first reply is waited for separately.
        idleUntil { replies.findViewHolderForAdapterPosition(0) != null }
        val reply = replies.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Thank you Sara, see you soon!", reply.findViewById<TextView>(R.id.meReplyTV).text.toString())
    }

    @Test fun anOfferNotificationOpensTheOffersDetails() {
        val main = signIn()
        openNotification(main, "Offer started")
        idleUntil { text(main, R.id.offer_tv_name) == "20% Off" }
        // The validity text joins the start and end dates with "to", day first.
        assertEquals("01/02/2024 to 29/02/2024", text(main, R.id.expiration_tv))
        val services = main.findViewById<RecyclerView>(R.id.services_list)
        // Waiting for position 1 makes sure both service rows are bound before the count is read.
        idleUntil { services.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, services.adapter!!.itemCount)
        val haircut = services.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Haircut", haircut.findViewById<TextView>(R.id.service_name_tv).text.toString())
        // The first service row shows its offer price.
        assertEquals("80.0 SAR", haircut.findViewById<TextView>(R.id.service_price_new_tv).text.toString())
    }

    @Test fun aChairsNotificationOpensTodaysChairBookings() {
        val main = signIn()
        openNotification(main, "Chair booked")
        idleUntil { main.findViewById<RecyclerView>(R.id.chairBookingRV)?.findViewHolderForAdapterPosition(0) != null }
        val bookings = main.findViewById<RecyclerView>(R.id.chairBookingRV)
        // Exactly one chair booking for today.
        assertEquals(1, bookings.adapter!!.itemCount)
        val row = bookings.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Huda Saleh", row.findViewById<TextView>(R.id.customer_name).text.toString())
        // The slot is shown as a 12-hour range.
        assertEquals("02:30 PM - 03:30 PM", row.findViewById<TextView>(R.id.time_slot).text.toString())
        assertEquals("50.0 SAR", row.findViewById<TextView>(R.id.chair_price).text.toString())
    }
}
