/*
 * Drives the refer-a-friend, wallet and invoice screens end to end under Robolectric. Each test
 * opens one account-tab row through the inherited openAccountRow, waits for the screen's data to
 * arrive, and compares the texts of its views and list rows with fixed expected values. The
 * invoice tests go further: they set the status spinner, pick dates in the real DatePickerDialog
 * through pickDate, and check the share Intent that the share button starts.
 */
package co.garrarex.serviceprovider.features

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.provider.MediaStore
import android.net.Uri
import android.widget.Spinner
import co.garrarex.serviceprovider.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Refer a friend, the wallet and invoices, opened from the account tab, against the stand-in. */
class WalletTest : AccountRowTest() {

    @Test fun referAFriendShowsMyCodeAndPagedEarnings() {
        val main = openAccountRow(R.id.accountRefer)
        // The code is filled in only after the screen's data loads, so the test waits until the
        // view is non-empty before reading it.
        idleUntil { text(main, R.id.code).isNotEmpty() }
        assertEquals("LAYLA-7Q2", text(main, R.id.code))
        val earnings = list(main, R.id.history_list, 10)
        val names = texts(earnings, R.id.salonNameTV)
        assertEquals(12, names.size)
        assertEquals(listOf("Basma Hair", "Wafa Nails"), names.take(2))
        assertEquals("Noor Salon", names.last())
    }

    @Test fun theWalletShowsItsBalanceAndPagedTransactions() {
        val main = openAccountRow(R.id.accountHistory)
        idleUntil { text(main, R.id.tvBalance).isNotEmpty() }
        // 12 transactions of 20..31 SAR; the three refunds (22, 26, 30) count against the balance.
        assertEquals("150.0", text(main, R.id.tvBalance))
        // The nine credits add 228 and the three refunds take off 78, which gives the 150.0
        // checked above.
        val transactions = list(main, R.id.rvHistory, 10)
        val values = texts(transactions, R.id.tv_value)
        assertEquals(12, values.size)
        // Rows run from 31 downwards, so the first row is the 31 SAR credit and the second is the
        // 30 SAR refund with its minus sign.
        assertEquals("+31.0 SAR", values.first())
        assertEquals("-30.0 SAR", values[1])
    }

    @Test fun invoicesAreFilteredByStatusAndDateRange() {
        val main = openAccountRow(R.id.accountInvoices)
        assertEquals(12, texts(list(main, R.id.rv_invoices, 10), R.id.tv_id_value).size)

        // The idle after this lets the list reload; the six ids expected next are the invoices
        // that this status leaves, in descending order.
        main.findViewById<Spinner>(R.id.statusSpinner).setSelection(2)
        idle(1500)
        assertEquals(listOf("910", "907", "906", "904", "902", "901"), texts(list(main, R.id.rv_invoices), R.id.tv_id_value))

        pickDate(main, R.id.startDateTextView, 2024, 1, 1)
        pickDate(main, R.id.endDateTextView, 2024, 1, 31)
        // Both filters apply at once: only three of the six invoices with the chosen status fall
        // in January 2024.
        assertEquals(listOf("904", "902", "901"), texts(list(main, R.id.rv_invoices), R.id.tv_id_value))

        click(main, R.id.clearDateTextView)
        idle(1500)
        // All 12 come back although the spinner was not reset, so clearing the dates must also
        // drop the status filter.
        assertEquals(12, texts(list(main, R.id.rv_invoices, 10), R.id.tv_id_value).size)
    }

    @Test fun anInvoicesImageOpensAndShares() {
        val main = openAccountRow(R.id.accountInvoices)
        tapRow(list(main, R.id.rv_invoices, 10), R.id.tv_id_value, "905")
        // The share button only exists once the invoice's detail view is shown, so its presence
        // marks that the tap on row 905 took effect.
        idleUntil { main.findViewById<View>(R.id.shareButton) != null }
        assertNotNull(main.findViewById<ImageView>(R.id.invoiceImageView).drawable)

        click(main, R.id.shareButton)
        // Robolectric records each Intent the activity starts, and nextStartedActivity takes the
        // oldest one that has not yet been read.
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        val image = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared image is a MediaStore content URI, not a file path.
        assertEquals(MediaStore.AUTHORITY, image.authority)
    }

    private fun pickDate(main: android.app.Activity, view: Int, year: Int, month: Int, day: Int) {
        click(main, view)
        idle(300)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from 0, while pickDate takes them from 1, so January is
        // passed as 0.
        dialog.updateDate(year, month - 1, day)
        // Pressing the positive button fires the dialog's date-set listener, as a person
        // confirming the date would.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(1500)
    }
}
