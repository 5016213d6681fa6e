/*
 * Robolectric tests that sign in, move through the review screens by tapping views, and then check
 * two things: the texts on screen, and what the shared server records as reported reviews, review
 * replies and saved reply titles. The row helper scrolls a list to a position so that its view
 * holder is bound before a test reads or taps it. openFromAccount and openReview give the two ways
 * into these screens. Dialogs and sheets are reached through ShadowDialog's latest dialog, so each
 * dialog step must come after the click that opens it. The Config qualifier fixes the screen at
 * 360 by 640 dp.
 */
package co.garrarex.serviceprovider.features

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.AppTest
import co.garrarex.serviceprovider.R
import co.garrarex.standin.StandInServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Reviews of my business, a review's replies, and the saved replies, against the stand-in. */
@Config(qualifiers = "w360dp-h640dp")
class ReviewsTest : AppTest() {

    /**
     * A missing view gives the string "null" rather than null, because Kotlin's toString on a null
     * receiver returns that text, so comparisons fail instead of throwing.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)?.text.toString()
    /**
     * Works like the view overload, but searches the activity's whole layout.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)?.text.toString()

    /**
     * Returns null when the list is absent or holds no item at this position; with 2 items,
     * position 1 is fetched and position 2 is not. Otherwise it scrolls there so the holder gets
     * bound and returns its item view, which is still null if layout has not reached it yet.
     */
    private fun row(list: RecyclerView?, position: Int): View? {
        // A list with no adapter counts as empty.
        if (list == null || (list.adapter?.itemCount ?: 0) <= position) return null
        list.scrollToPosition(position)
        idle(50)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** Signs in and taps a row of the account tab. */
    private fun openFromAccount(row: Int): Activity {
        // Selecting the bottom navigation item and clicking the row each get a pause, so the
        // account fragment exists before the row id is looked up.
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView).selectedItemId = R.id.accountFragment
        idle(300)
        click(main, row)
        idle(300)
        return main
    }

    @Test fun reviewsOfMyBusinessUnderMyRatingWithReportAndQuickReply() {
        val main = openFromAccount(R.id.accountReviews)
        val list = main.findViewById<RecyclerView>(R.id.reviews_list)
        // The wait covers both the second row and the header name because the assertions below
        // read both.
        idleUntil { row(list, 1) != null && text(main, R.id.salon_name) == "Layla Salon" }
        assertEquals("4.0", text(main, R.id.sp_rating))
        assertEquals("2", text(main, R.id.num_of_rates))
        assertEquals("1 reply", text(row(list, 0)!!, R.id.num_of_replies))
        val huda = row(list, 1)!!
        assertEquals("Huda", text(huda, R.id.nameTV))

        // The report icon opens a confirmation dialog, and its approve button is what reports
        // review 8.
        huda.findViewById<View>(R.id.iv_report).performClick()
        idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_approve).performClick()
        // Waiting also for the icon to be gone makes sure the row was rebound after the report,
        // not only that the server flag changed.
        idleUntil { server.isReviewReported(8) && row(list, 1)?.findViewById<View>(R.id.iv_report)?.visibility == View.GONE }
        assertTrue(server.isReviewReported(8))

        // The row is fetched again rather than reusing the earlier view, because the rebind after
        // the report may have replaced that view.
        row(list, 1)!!.findViewById<EditText>(R.id.et_reply).setText("Thank you Huda, we are on it")
        row(list, 1)!!.findViewById<View>(R.id.iv_send_reply).performClick()
        // The reply count on that row reading "1 reply" shows the sent reply was taken in.
        idleUntil { text(row(list, 1)!!, R.id.num_of_replies) == "1 reply" }
        assertEquals(listOf("Thank you Huda, we are on it"), server.reviewReplies(8))
    }

    /** Opens review 7 from its notification and shows the reply options. */
    private fun openReview(): Activity {
        val main = signIn()
        openNotification(main, "New review")
        idleUntil { text(main, R.id.nameTV) == "Sara" }
        // The button with id buttonSendToCustomer is what brings up the reply options on this
        // review's screen.
        click(main, R.id.buttonSendToCustomer)
        return main
    }

    /**
     * The reply list here reuses the reviews_list id, so its adapter count is the number of
     * replies; the !! fails if no adapter is set.
     */
    private fun replies(main: Activity) = main.findViewById<RecyclerView>(R.id.reviews_list).adapter!!.itemCount

    @Test fun aReviewsRepliesAndATextReply() {
        val main = openReview()
        assertEquals(1, replies(main))
        // A finger moving over the replies is left to the list, which scrolls.
        val list = main.findViewById<RecyclerView>(R.id.reviews_list)
        // MotionEvent.obtain gets downTime and eventTime 0, a move at (1, 1) and no meta state.
        // onTouch returning false means the listener did not consume the move.
        assertFalse(shadowOf(list).onTouchListener.onTouch(list, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1f, 1f, 0)))
        type(main, R.id.replyEt, "See you next week!")
        click(main, R.id.sendText)
        idleUntil { replies(main) == 2 }
        // Replies come back in sending order, with the existing one first.
        assertEquals(listOf("Thank you Sara, see you soon!", "See you next week!"), server.reviewReplies(7))
    }

    /** Picks the first row of the sheet that is showing and sends it. */
    private fun sendFirstOfSheet(listId: Int, labelId: Int): String {
        // The safe calls let the wait run before any dialog exists.
        idleUntil { row(ShadowDialog.getLatestDialog()?.findViewById(listId), 0) != null }
        val sheet = ShadowDialog.getLatestDialog()
        val first = row(sheet.findViewById(listId), 0)!!
        // Clicking the radio button selects the row before the send.
        first.findViewById<RadioButton>(labelId).performClick()
        sheet.findViewById<View>(R.id.buttonSendToCustomer).performClick()
        // The label read here is the saved reply's title or the voucher code. The text the server
        // receives is the reply body or a voucher message, as the two tests below show.
        return text(first, labelId)
    }

    @Test fun sendingASavedPositiveReply() {
        val main = openReview()
        click(main, R.id.sendPositive)
        assertEquals("Thanks", sendFirstOfSheet(R.id.replies_list, R.id.replyLabelTV))
        idleUntil { server.reviewReplies(7).size == 2 }
        assertEquals("Thank you for your kind words!", server.reviewReplies(7)[1])
    }

    @Test fun sendingAVoucherAsAReply() {
        val main = openReview()
        click(main, R.id.sendVoucher)
        assertEquals("WELCOME50", sendFirstOfSheet(R.id.vouchers_list, R.id.voucherLabelTV))
        idleUntil { server.reviewReplies(7).size == 2 }
        assertEquals("A voucher for you: WELCOME50 (50.0 SAR)", server.reviewReplies(7)[1])
    }

    /** The two tabs' lists of saved replies, positive first. */
    private fun tabs(main: Activity): List<RecyclerView> {
        val out = mutableListOf<RecyclerView>()
        fun walk(v: View) {
            // Both tabs' lists share the replies_list id, so findViewById would return only one of
            // them. The walk visits children depth first, and that visiting order is what makes
            // the first list found the positive tab.
            if (v is RecyclerView && v.id == R.id.replies_list) out.add(v)
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(main.findViewById(R.id.repliesViewPager))
        return out
    }

    @Test fun savedRepliesInTwoTabsAndDeletingOne() {
        val main = openFromAccount(R.id.accountReplies)
        // Both lists must exist and each must have a bound first row before they are split.
        idleUntil { tabs(main).size == 2 && tabs(main).all { row(it, 0) != null } }
        val (positive, negative) = tabs(main)
        assertEquals("Thanks", text(row(positive, 0)!!, R.id.replyLabelTV))
        assertEquals("Sorry", text(row(negative, 0)!!, R.id.replyLabelTV))

        // The delete icon opens a confirm dialog, which is found as the latest dialog after the
        // pause.
        row(positive, 0)!!.findViewById<View>(R.id.deleteReply).performClick()
        idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        // While the delete runs, the list stays and the screen's own loading shows over it.
        assertEquals(View.VISIBLE, positive.visibility)
        // As the assertions show, savedReplyTitles(1) holds the positive tab's titles and
        // savedReplyTitles(2) holds the negative tab's.
        idleUntil { server.savedReplyTitles(1).isEmpty() && positive.adapter!!.itemCount == 0 }
        assertTrue(server.savedReplyTitles(1).isEmpty())
        assertEquals(listOf("Sorry"), server.savedReplyTitles(2))
    }

    @Test fun creatingANegativeSavedReply() {
        val main = openFromAccount(R.id.accountReplies)
        click(main, R.id.addReplies)
        idle(300)
        type(main, R.id.textInputLayoutReplyTitle, "Late")
        type(main, R.id.textInputLayoutReply, "Sorry for the wait, it will not happen again.")
        // Child 1 of the replyType group is the second option, which puts the new reply under
        // savedReplyTitles(2).
        main.findViewById<RadioGroup>(R.id.replyType).getChildAt(1).performClick()
        click(main, R.id.buttonReplyAction)
        idleUntil { server.savedReplyTitles(2).size == 2 }
        // The new title comes after the existing one.
        assertEquals(listOf("Sorry", "Late"), server.savedReplyTitles(2))
    }

    @Test fun savedRepliesThatCannotLoadShowTheErrorNotTheLoadingPanel() {
        val main = signIn()
        // Stopping the server before the account tab is opened makes the saved replies load fail.
        server.stop()
        main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView).selectedItemId = R.id.accountFragment
        idle(300)
        click(main, R.id.accountReplies)
        idleUntil { main.findViewById<View>(R.id.errorCL)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.errorCL).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.loadingCL).visibility)
        // A new server is started and put back in the shared field, so a server is running again
        // after this test.
        server = StandInServer.start()
    }
}
