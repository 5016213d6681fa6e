/*
 * Robolectric tests of the services tab and of offers. They cover the list filtered by general
 * center type, each service's action sheet for price, status, delete and offer, the offers list
 * and screen, the offer form, and the center types use case. A typical test taps a row, waits for
 * the latest dialog to show the wanted button, and taps it. It then waits for the change in
 * server.services() or server.offerServices(offerId), and finally in the redrawn rows. rows
 * scrolls to each position so its holder is bound, and row picks one row by title. showing, dialog
 * and confirm all work on ShadowDialog's latest dialog, so each must come after the click that
 * opened it. As the offer tests' results show, offer 21 starts out covering Haircut (11) and
 * Manicure (12).
 */
package co.garrarex.serviceprovider.features

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.AppTest
import co.garrarex.serviceprovider.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import co.garrarex.serviceprovider.baseserviceprovider.modules.centertype.usecases.GetCenterTypeServiceProvider
import com.calridex.basecleanarchitecture.Result
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog

/** My services, their actions and offers, against the stand-in server, from the app's start. */
class ServicesTest : AppTest() {
    /**
     * Gives null, not the string "null", when the view or the text view is missing.
     */
    private fun text(v: View?, id: Int) = v?.findViewById<TextView>(id)?.text?.toString()

    /** Signs in and opens the services tab; waits for its rows. */
    private fun servicesTab(): Activity {
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView).selectedItemId = R.id.servicesFragment
        // Waiting for any row means the tab's first load has drawn something.
        idleUntil { rows(main).isNotEmpty() }
        return main
    }

    /** The rows' views, each scrolled to in turn. */
    private fun rows(main: Activity, list: Int = R.id.servicesRecyclerView): List<View> {
        // Positions whose holder is not laid out after the 20 ms pause are dropped, so the result
        // can be shorter than the adapter count.
        val recycler = main.findViewById<RecyclerView>(list) ?: return emptyList()
        return (0 until (recycler.adapter?.itemCount ?: 0)).mapNotNull { position ->
            recycler.scrollToPosition(position)
            idle(20)
            recycler.findViewHolderForAdapterPosition(position)?.itemView
        }
    }

    /**
     * Null when no bound row has this title. Each call scans and scrolls the whole list again.
     */
    private fun row(main: Activity, name: String, list: Int = R.id.servicesRecyclerView) =
        rows(main, list).firstOrNull { text(it, R.id.textView7) == name }

    /**
     * Declared as a non-null Dialog, so using it before any dialog has been shown fails at once.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * True only when the latest dialog is showing and, if an id is given, holds that view. For
     * example, showing(R.id.confirm) waits for the confirm dialog rather than any sheet.
     */
    private fun showing(id: Int? = null) = ShadowDialog.getLatestDialog()
        ?.takeIf { it.isShowing && (id == null || it.findViewById<View>(id) != null) } != null

    /** Taps a service's row and then a button of its action sheet. */
    private fun action(main: Activity, name: String, button: Int) {
        // The !! fails if the row is not bound.
        row(main, name)!!.performClick()
        idleUntil { showing(button) }
        dialog().findViewById<View>(button).performClick()
        // The pause lets whatever the button opens appear before the caller looks for it.
        idle(500)
    }

    private fun typeInDialog(id: Int, text: String) {
        idleUntil { showing(id) }
        // The text goes straight into the layout's edit text; the !! fails if the layout has none.
        dialog().findViewById<TextInputLayout>(id).editText!!.setText(text)
    }

    private fun confirm() {
        // Waiting for an AlertDialog rather than any showing dialog skips past the action sheet.
        idleUntil { showing() && dialog() is AlertDialog }
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun service(id: Int) = server.services().firstOrNull { it["id"] == id }

    @Test fun myServicesShowGroupedByGeneralCenterTypeWithTheirOffers() {
        val main = servicesTab()
        // Three services are expected under the first general center type.
        idleUntil { rows(main).size == 3 }
        assertEquals(listOf("Haircut", "Hair colouring", "Manicure"), rows(main).map { text(it, R.id.textView7) })
        // textView8 carries the status text.
        assertEquals("Inactive", text(row(main, "Hair colouring"), R.id.textView8))
        // Only the start is checked, so whatever follows the 20 may vary.
        assertTrue(text(row(main, "Haircut"), R.id.txtOfferExpiryPercentage)!!.startsWith("20"))
        assertEquals(View.GONE, row(main, "Hair colouring")!!.findViewById<View>(R.id.txtOfferExpiryPercentage).visibility)

        // Position 1 of the general center types spinner has none of these services, so the list
        // empties.
        main.findViewById<Spinner>(R.id.generalCenterTypesSpinner).setSelection(1)
        idleUntil { rows(main).isEmpty() }
        assertTrue(rows(main).isEmpty())
    }

    @Test fun theAccountTabOpensMyServices() {
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView).selectedItemId = R.id.accountFragment
        idle(500)
        click(main, R.id.accountServices)
        idleUntil { rows(main).size == 3 }
        // The services screen reached from the account tab shows its own top bar.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.top_bar_services).visibility)
    }

    @Test fun changingAPriceShowsInTheNextList() {
        val main = servicesTab()
        // Service 11 is Haircut, as the checks below compare its price with that row.
        action(main, "Haircut", R.id.buttonChangePrice)
        typeInDialog(R.id.priceTextInputLayout, "120")
        dialog().findViewById<View>(R.id.buttonSavePrice).performClick()
        // Prices are stored as strings, so the comparison is with "120", not 120.
        idleUntil { service(11)!!["price"] == "120" }
        assertEquals("120", service(11)!!["price"])
        idleUntil { text(row(main, "Haircut"), R.id.txtOldPrice)!!.contains("120") }
        assertTrue(text(row(main, "Haircut"), R.id.txtOldPrice)!!.contains("120"))

        // The sheet opens again after the price screen closed it.
        action(main, "Haircut", R.id.buttonChangeStatus)
        assertTrue(showing() && dialog() is AlertDialog)
    }

    @Test fun aPriceThatIsNoNumberIsRefusedBeforeItIsSent() {
        val main = servicesTab()
        action(main, "Haircut", R.id.buttonChangePrice)
        // An empty price is what this test sends as not a number.
        typeInDialog(R.id.priceTextInputLayout, "")
        dialog().findViewById<View>(R.id.buttonSavePrice).performClick()
        idle(500)
        assertNotNull(dialog().findViewById<TextInputLayout>(R.id.priceTextInputLayout).error)
        // The price is still the original "100", so nothing reached the server.
        assertEquals("100", service(11)!!["price"])
    }

    @Test fun deactivatingAServiceShowsItInactive() {
        val main = servicesTab()
        action(main, "Haircut", R.id.buttonChangeStatus)
        confirm()
        // isActive is a Boolean, so false is compared, not a string.
        idleUntil { service(11)!!["isActive"] == false }
        assertEquals(false, service(11)!!["isActive"])
        idleUntil { text(row(main, "Haircut"), R.id.textView8) == "Inactive" }
        assertEquals("Inactive", text(row(main, "Haircut"), R.id.textView8))
    }

    @Test fun deletingAServiceTakesItOffTheList() {
        val main = servicesTab()
        // Manicure is service 12.
        action(main, "Manicure", R.id.buttonDeleteService)
        confirm()
        idleUntil { service(12) == null }
        assertNull(service(12))
        idleUntil { row(main, "Manicure") == null }
        // The three rows have become two.
        assertEquals(2, rows(main).size)
    }

    @Test fun removingAServicesOfferLeavesTheOfferToTheOthers() {
        val main = servicesTab()
        action(main, "Haircut", R.id.buttonOfferAction)
        confirm()
        // Offer 21 drops Haircut (11) and keeps Manicure (12).
        idleUntil { server.offerServices(21) == listOf(12) }
        assertEquals(listOf(12), server.offerServices(21))
        // The row's offer percentage goes gone once Haircut has no offer.
        idleUntil { row(main, "Haircut")?.findViewById<View>(R.id.txtOfferExpiryPercentage)?.visibility == View.GONE }
    }

    @Test fun myOffersListOpensAnOfferWhoseDeleteRemovesIt() {
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView).selectedItemId = R.id.accountFragment
        idle(500)
        click(main, R.id.accountDiscount)
        idleUntil { rows(main, R.id.offers_list).isNotEmpty() }
        // single throws unless exactly one offer row is shown.
        val offer = rows(main, R.id.offers_list).single()
        assertEquals(View.GONE, main.findViewById<View>(R.id.noOfferCL).visibility)
        assertTrue(text(offer, R.id.offerPercentageTV)!!.startsWith("20%"))
        assertEquals("01/02/2024 to 29/02/2024", text(offer, R.id.offerExpirationTV))

        offer.performClick()
        // The decor view is passed as the root, so the text helper searches the whole window.
        idleUntil { text(main.window.decorView, R.id.expiration_tv) == "01/02/2024 to 29/02/2024" }
        click(main, R.id.buttonOfferDelete)
        idleUntil { showing(R.id.confirm) }
        dialog().findViewById<View>(R.id.confirm).performClick()
        // Deleting the offer removes offer 21 entirely, so its lookup becomes null.
        idleUntil { server.offerServices(21) == null }
        assertNull(server.offerServices(21))
    }

    @Test fun anOfferCreatedForAServiceCoversIt() {
        val main = servicesTab()
        action(main, "Hair colouring", R.id.buttonOfferAction)
        // The wait is for the offer form. On a service without an offer, the offer button opens a
        // new offer instead of the confirm that Haircut's gave.
        idleUntil { main.findViewById<View>(R.id.offerNameET) != null }
        type(main, R.id.textInputLayoutOfferName, "Colour week")
        type(main, R.id.textInputLayoutOfferPercentage, "30")
        // childCount counts laid-out child views, so 1 means the service the form was opened from
        // is already listed in it.
        idleUntil { main.findViewById<RecyclerView>(R.id.recyclerViewOfferServices).childCount == 1 }
        click(main, R.id.buttonOfferAction)
        // The new offer is looked up under id 100 and covers only service 13, the one the form
        // came from.
        idleUntil { server.offerServices(100) != null }
        assertEquals(listOf(13), server.offerServices(100))
    }

    @Test fun anOfferCreatedFromTheHomeSheetCoversThePickedService() {
        val main = signIn()
        click(main, R.id.homeFabAdd)
        // showing(R.id.offerCL) waits for the home add sheet, which holds the offer entry.
        idleUntil { showing(R.id.offerCL) }
        dialog().findViewById<View>(R.id.offerCL).performClick()
        idleUntil { main.findViewById<View>(R.id.offerNameET) != null }
        type(main, R.id.textInputLayoutOfferName, "Colour week")
        type(main, R.id.textInputLayoutOfferPercentage, "30")
        click(main, R.id.textViewEditOfferServices)
        // All three services have to be bound in the picker before Hair colouring is searched.
        idleUntil { rows(main, R.id.recyclerViewOfferServices).size == 3 }
        rows(main, R.id.recyclerViewOfferServices).first { text(it, R.id.serviceName) == "Hair colouring" }
            .findViewById<View>(R.id.checkboxService).performClick()
        click(main, R.id.buttonOfferSelectAction)
        // The wait needs both the form's return and its one listed service before saving.
        idleUntil { main.findViewById<View>(R.id.offerNameET) != null && main.findViewById<RecyclerView>(R.id.recyclerViewOfferServices).childCount == 1 }
        click(main, R.id.buttonOfferAction)
        idleUntil { server.offerServices(100) != null }
        assertEquals(listOf(13), server.offerServices(100))
    }

    @Test fun anOfferAbove100PercentIsRefusedBeforeItIsSent() {
        val main = servicesTab()
        action(main, "Hair colouring", R.id.buttonOfferAction)
        idleUntil { main.findViewById<View>(R.id.offerNameET) != null }
        type(main, R.id.textInputLayoutOfferName, "Colour week")
        type(main, R.id.textInputLayoutOfferPercentage, "150")
        idleUntil { main.findViewById<RecyclerView>(R.id.recyclerViewOfferServices).childCount == 1 }
        click(main, R.id.buttonOfferAction)
        // Nothing is expected to change on the server, so there is no condition to wait on and a
        // fixed pause is used.
        idle(1000)
        // Either the layout's activated state or an error text counts as the refusal.
        assertTrue(main.findViewById<View>(R.id.textInputLayoutOfferPercentage).isActivated
            || main.findViewById<TextInputLayout>(R.id.textInputLayoutOfferPercentage).error != null)
        assertNull(server.offerServices(100))
    }

    @Test fun theBusinessCenterTypesAreTheProvidersOwn() {
        signIn()
        // The use case is taken from Koin's global container after signing in.
        val useCase: GetCenterTypeServiceProvider = GlobalContext.get().koin.get()
        // runBlocking lets the test call the suspend invoke directly.
        val result = runBlocking { useCase() }
        // The cast fails unless the result is a success.
        assertEquals(listOf("Hair", "Nails"), (result as Result.Success).data.map { it.name })
    }

    @Test fun aServiceWithAnOfferOpensFromItsListAndDropsTheOffer() {
        val main = signIn()
        // The screen is opened through the navigation controller, not through a tap.
        main.findNavController(R.id.mainNavHostFragment).navigate(R.id.servicesWithOfferListFragment)
        val list = R.id.servicesWithOfferRecyclerView
        idleUntil { rows(main, list).size == 2 }
        assertEquals(listOf("Haircut", "Manicure"), rows(main, list).map { text(it, R.id.textView7) })

        row(main, "Manicure", list)!!.performClick()
        idleUntil { text(main.window.decorView, R.id.serviceWithOfferName) == "Manicure" }
        click(main, R.id.buttonDeleteServiceOffer)
        confirm()
        // Dropping Manicure (12) leaves offer 21 covering Haircut (11) only.
        idleUntil { server.offerServices(21) == listOf(11) }
        assertEquals(listOf(11), server.offerServices(21))
        idleUntil { rows(main, list).size == 1 }
        assertEquals(listOf("Haircut"), rows(main, list).map { text(it, R.id.textView7) })
    }
}
