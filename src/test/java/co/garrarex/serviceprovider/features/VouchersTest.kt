/*
 * AccountRowTest gives tests a way into the account tab's rows and reads paged lists in full.
 * VouchersTest uses it to check the vouchers list, the create form with its date pickers, a
 * voucher's details, deleting and sending. loadAll scrolls to the end until the item count stops
 * growing, texts then reads every row, and tapRow finds a row by its text and taps it, so every
 * read of a list first loads all its pages. Results are checked against toasts and against
 * server.vouchers(), a list of "code value start expiration" strings where a created voucher is
 * the last entry. The counts below rely on the shared data holding twelve vouchers.
 */
package co.garrarex.serviceprovider.features

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.AppTest
import co.garrarex.serviceprovider.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Signs in and opens the account tab's rows; reads the lists they show. */
abstract class AccountRowTest : AppTest() {

    /** Signs in and opens one of the account tab's rows. */
    fun openAccountRow(row: Int): Activity {
        // The pauses after selecting the tab and after the click let each screen appear before the
        // next lookup.
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView).selectedItemId = R.id.accountFragment
        idle(300)
        click(main, row)
        idle(300)
        return main
    }

    /** The list with this id once it holds at least [count] rows. */
    fun list(activity: Activity, id: Int, count: Int = 1): RecyclerView {
        // A missing list or adapter counts as zero rows. The return relies on the list then being
        // found, since it is a non-null RecyclerView.
        idleUntil { (activity.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0) >= count }
        return activity.findViewById(id)
    }

    /** Scrolls to the list's end until no further page comes. */
    fun loadAll(list: RecyclerView) {
        // Each pass scrolls to the last row so the next page is requested, and the loop stops when
        // a pass adds nothing. With 10 rows loaded and 12 in all, the first pass gives 12 and the
        // second ends the loop.
        do {
            val count = list.adapter!!.itemCount
            list.scrollToPosition(count - 1)
            idle(300)
        } while (list.adapter!!.itemCount != count)
    }

    /** The texts of the rows' [textId] views, scrolling through the whole list. */
    fun texts(list: RecyclerView, textId: Int): List<String> = loadAll(list).let { 0 until list.adapter!!.itemCount }.map {
        list.scrollToPosition(it)
        idle(50)
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(textId).text.toString()
    }

    fun tapRow(list: RecyclerView, textId: Int, text: String) {
        // If no row has this text, indexOf gives -1 and the !! on the holder fails.
        val position = texts(list, textId).indexOf(text)
        list.scrollToPosition(position)
        idle(50)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The pause lets the opened screen appear before the caller reads it.
        idle(500)
    }

    /**
     * Throws when the view is missing, rather than giving null.
     */
    fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The server's vouchers as "code value start expiration". */
    fun vouchers() = server.vouchers()

}

/** My vouchers, creating one, a voucher's details, deleting and sending it, against the stand-in. */
class VouchersTest : AccountRowTest() {

    @Test fun myVouchersArePagedNewestFirst() {
        val main = openAccountRow(R.id.accountVouchers)
        val list = list(main, R.id.voucher_list, 10)
        // Three named codes come first, then (19 downTo 11) gives the nine gift codes from 19
        // down, twelve rows in all. That is more than one page, since the list is first waited on
        // at 10.
        assertEquals(listOf("OLD10", "SUMMER20", "WELCOME50") + (19 downTo 11).map { "GIFT$it" }, texts(list, R.id.serviceProviderNameTV))
    }

    /** Opens the create form from my vouchers and fills in the code EID50 and the value 50. */
    private fun fillNewVoucher(): Activity {
        val main = openAccountRow(R.id.accountVouchers)
        // Waiting for the first ten rows means the list screen has loaded before its create button
        // is tapped.
        list(main, R.id.voucher_list, 10)
        click(main, R.id.buttonVoucherAction)
        idle(500)
        type(main, R.id.textInputLayoutVoucherCode, "EID50")
        type(main, R.id.textInputLayoutVoucherValue, "50")
        return main
    }

    @Test fun creatingAVoucherAddsItToTheServerAndTheList() {
        val main = fillNewVoucher()
        click(main, R.id.buttonVoucherAction)

        idleUntil { main.findViewById<View>(R.id.voucher_list) != null }
        // LocalDate's toString is ISO-8601, the same form as the date part of the server's
        // strings.
        val today = LocalDate.now()
        // With no date picked, the voucher starts at midnight today and ends at 23:59:59 today,
        // and the value 50 comes back as 50.0.
        assertEquals("EID50 50.0 ${today}T00:00:00 ${today}T23:59:59", vouchers().last())
        // The new voucher is first in the list, while it is last in the server's list.
        assertEquals("EID50", texts(list(main, R.id.voucher_list, 10), R.id.serviceProviderNameTV).first())
    }

    @Test fun aPickedEndDateStaysWhenTheStartDateChanges() {
        val main = fillNewVoucher()
        fun pick(id: Int, day: LocalDate) {
            click(main, id)
            idle(300)
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
                // DatePicker months start at 0, so monthValue is lowered by one; March, for
                // example, is passed as 2.
                updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            idle(300)
        }
        val today = LocalDate.now()
        // The end is picked before the start, so the check below shows that a later start does not
        // reset the end.
        pick(R.id.endDateVoucherTV, today.plusDays(5))
        pick(R.id.startDateVoucherTV, today.plusDays(1))
        click(main, R.id.buttonVoucherAction)

        idleUntil { main.findViewById<View>(R.id.voucher_list) != null }
        // The start is tomorrow at midnight and the end is the fifth day ahead at 23:59:59.
        assertEquals("EID50 50.0 ${today.plusDays(1)}T00:00:00 ${today.plusDays(5)}T23:59:59", vouchers().last())
    }

    @Test fun theCreateFormRequiresACodeAndAValue() {
        val main = openAccountRow(R.id.accountVouchers)
        list(main, R.id.voucher_list, 10)
        click(main, R.id.buttonVoucherAction)
        idle(500)
        // Saving the empty form sets an error on the code field first.
        click(main, R.id.buttonVoucherAction)
        idle(300)
        assertNotNull(main.findViewById<TextInputLayout>(R.id.textInputLayoutVoucherCode).error)

        type(main, R.id.textInputLayoutVoucherCode, "EID50")
        // With only a code filled in, the error moves to the value field.
        click(main, R.id.buttonVoucherAction)
        idle(300)
        assertNotNull(main.findViewById<TextInputLayout>(R.id.textInputLayoutVoucherValue).error)
        // There are still twelve vouchers, so neither attempt reached the server.
        assertEquals(12, vouchers().size)
    }

    @Test fun theServersRefusalOfACreateIsShownAndTheFormStays() {
        val main = openAccountRow(R.id.accountVouchers)
        list(main, R.id.voucher_list, 10)
        click(main, R.id.buttonVoucherAction)
        idle(500)
        // GIFT19 already exists, so the server refuses it.
        type(main, R.id.textInputLayoutVoucherCode, "GIFT19")
        type(main, R.id.textInputLayoutVoucherValue, "30")
        click(main, R.id.buttonVoucherAction)
        assertEquals("A voucher with the code GIFT19 exists", toast())
        // The code field is still there, so the screen did not leave the form.
        assertNotNull(main.findViewById<View>(R.id.textInputLayoutVoucherCode))
        assertEquals(12, vouchers().size)
    }

    @Test fun anActiveVouchersDetailsShowItsStatusAndCustomers() {
        val main = openAccountRow(R.id.accountVouchers)
        tapRow(list(main, R.id.voucher_list, 10), R.id.serviceProviderNameTV, "SUMMER20")
        assertEquals("SUMMER20", text(main, R.id.titleTextView))
        assertEquals("Active", text(main, R.id.status_tv))
        // The delete icon is hidden for an active voucher, unlike for the not-started one below.
        assertEquals(View.GONE, main.findViewById<View>(R.id.imageViewDelete).visibility)
        val customers = list(main, R.id.customers_list, 2)
        assertEquals(listOf("Sara Ahmed", "Huda Saleh"), texts(customers, R.id.customer_name_tv))
    }

    @Test fun aVoucherNotStartedIsDeletedAfterConfirming() {
        val main = openAccountRow(R.id.accountVouchers)
        tapRow(list(main, R.id.voucher_list, 10), R.id.serviceProviderNameTV, "GIFT19")
        // A voucher that has not started shows the delete icon, which the click below needs.
        assertEquals("Not started", text(main, R.id.status_tv))
        click(main, R.id.imageViewDelete)
        idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()

        // The trailing space matches the whole code, so a longer code that starts with GIFT19
        // would not count.
        idleUntil { vouchers().none { it.startsWith("GIFT19 ") } }
        assertTrue(vouchers().none { it.startsWith("GIFT19 ") })
        // After deleting, the screen goes back to the vouchers list.
        idleUntil { main.findViewById<View>(R.id.voucher_list) != null }
        assertNotNull(main.findViewById<View>(R.id.voucher_list))
    }

    @Test fun aDeleteTheServerRefusesOnceTheVoucherStartedIsShown() {
        val main = openAccountRow(R.id.accountVouchers)
        tapRow(list(main, R.id.voucher_list, 10), R.id.serviceProviderNameTV, "GIFT19")
        // The start is moved into the past only after the details are open, so the screen still
        // offers delete and only the server refuses it. As the GIFT19 checks below bear out, 19 is
        // the voucher shown.
        server.setVoucherStart(19, "2020-01-01T00:00:00")
        click(main, R.id.imageViewDelete)
        idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()

        assertEquals("A voucher can be deleted only before it starts", toast())
        assertTrue(vouchers().any { it.startsWith("GIFT19 ") })
        // The details screen stays open on the same voucher.
        assertEquals("GIFT19", text(main, R.id.titleTextView))
    }

    @Test fun aVoucherIsSentToTheChosenCustomers() {
        val main = openAccountRow(R.id.accountVouchers)
        tapRow(list(main, R.id.voucher_list, 10), R.id.serviceProviderNameTV, "WELCOME50")
        click(main, R.id.buttonSendToCustomer)
        val customers = list(main, R.id.vouchers_customers, 2)
        assertEquals(listOf("Sara Ahmed", "Huda Saleh"), texts(customers, R.id.customer_name_tv))
        // Position 1 is the second customer, already bound by the texts read above.
        customers.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CheckBox>(R.id.customer_cb).performClick()
        click(main, R.id.buttonSendToCustomer)

        idleUntil { server.voucherHolders(21)!!.isNotEmpty() }
        // server.voucherHolders(21) then holds only 10, the customer checked above.
        assertEquals(listOf(10), server.voucherHolders(21))
        // Sending closes the customer list and returns to the voucher's details.
        idleUntil { main.findViewById<View>(R.id.vouchers_customers) == null }
        assertEquals("WELCOME50", text(main, R.id.titleTextView))
    }

    @Test fun sendingWithNoCustomerChosenAsksForOne() {
        val main = openAccountRow(R.id.accountVouchers)
        tapRow(list(main, R.id.voucher_list, 10), R.id.serviceProviderNameTV, "WELCOME50")
        click(main, R.id.buttonSendToCustomer)
        list(main, R.id.vouchers_customers, 2)
        // Clearing earlier toasts makes the latest toast the one from this click.
        ShadowToast.reset()
        click(main, R.id.buttonSendToCustomer)
        idle(300)
        assertEquals("Choose at least one customer", ShadowToast.getTextOfLatestToast())
        assertTrue(server.voucherHolders(21)!!.isEmpty())
        // The customer list stays open so a customer can still be chosen.
        assertFalse(main.findViewById<View>(R.id.vouchers_customers) == null)
    }
}
