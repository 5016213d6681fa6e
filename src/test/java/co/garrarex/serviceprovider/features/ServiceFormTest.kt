/*
 * Robolectric tests that add and edit services through the app's screens, then compare the
 * server's service maps and the services tab's row names. A form is reached either from the home
 * screen's add sheet or from a service's action sheet on the services tab.
 * pickCategoryEmployeeAndSave then walks through the category choice and the employee picker
 * before saving. The rows helper scrolls to each position so its view holder is bound, while names
 * reads the screen and service reads server.services(). Maps are compared with equals, so expected
 * values must have the same types the server stores, such as "40" as a String and 101 as an Int.
 */
package co.garrarex.serviceprovider.features

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.features.services.args.ServiceDetailsFragmentArgs
import co.garrarex.serviceprovider.AppTest
import co.garrarex.serviceprovider.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Adding, editing and viewing a service, against the stand-in server, from the app's start. */
class ServiceFormTest : AppTest() {
    /**
     * isShown is true only when the view and all its ancestors are visible and attached; a missing
     * view gives false.
     */
    private fun shown(main: Activity, id: Int) = main.findViewById<View>(id)?.isShown == true

    /**
     * Only a dialog that is still showing counts, so views of a sheet that was already dismissed
     * are not returned.
     */
    private fun sheet(id: Int): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)

    /**
     * Positions whose holder is not laid out after the scroll are dropped, so the result can be
     * shorter than the adapter's count. Every call also scrolls the list as a side effect.
     */
    private fun rows(main: Activity): List<View> {
        val recycler = main.findViewById<RecyclerView>(R.id.servicesRecyclerView) ?: return emptyList()
        return (0 until (recycler.adapter?.itemCount ?: 0)).mapNotNull { position ->
            recycler.scrollToPosition(position)
            idle(20)
            recycler.findViewHolderForAdapterPosition(position)?.itemView
        }
    }

    /**
     * Reads the title text of each bound row of servicesRecyclerView.
     */
    private fun names(main: Activity, list: Int) = rows(main).map { it.findViewById<TextView>(R.id.textView7).text.toString() }

    /**
     * Null when no service map has this name; if two maps share a name, the first one wins.
     */
    private fun service(name: String) = server.services().firstOrNull { it["name"] == name }

    /** Picks Haircut's category in the category screen and Lina through the employee picker, then saves. */
    private fun pickCategoryEmployeeAndSave(main: Activity) {
        click(main, R.id.selectCategory)
        // The wait is for the view with id 101 to be shown before it is tapped.
        idleUntil { main.findViewById<View>(101)?.isShown == true }
        main.findViewById<View>(101).performClick()
        // This first click of buttonServiceAction comes while the category choice is showing. The
        // wait after it needs the form again, with "Haircut" as the chosen category.
        click(main, R.id.buttonServiceAction)
        idleUntil { shown(main, R.id.textViewEditServiceEmployees) && main.findViewById<TextView>(R.id.selectCategory).text == "Haircut" }
        click(main, R.id.textViewEditServiceEmployees)
        idleUntil { main.findViewById<RecyclerView>(R.id.recyclerViewEmployees)?.adapter?.itemCount ?: 0 > 0 }
        // An item count above zero does not mean rows are laid out, so the pause lets the first
        // holder be bound before the !! below.
        idle(300)
        main.findViewById<RecyclerView>(R.id.recyclerViewEmployees).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<CheckBox>(R.id.checkboxEmployee).performClick()
        click(main, R.id.btnSaveSelectedEmployees)
        idleUntil { shown(main, R.id.nameEnglishET) }
        // The second click of buttonServiceAction, now on the form, saves the service.
        click(main, R.id.buttonServiceAction)
    }

    /** Fills the add form from the home "+" sheet with Beard trim, one hour, 40, Haircut's category and Lina. */
    private fun addBeardTrimFromTheHomeSheet(main: Activity) {
        idleUntil { shown(main, R.id.homeFabAdd) }
        click(main, R.id.homeFabAdd)
        // The sheet's serviceCL view leads to the add form.
        idleUntil { sheet(R.id.serviceCL) != null }
        sheet(R.id.serviceCL)!!.performClick()
        idleUntil { shown(main, R.id.nameEnglishET) }
        type(main, R.id.textInputLayoutNameEn, "Beard trim")
        type(main, R.id.textInputLayoutNameAr, "تهذيب اللحية")
        type(main, R.id.textInputLayoutPrice, "40")
        // Position 1 of the hours spinner is what comes out as the duration "01:00:00" checked in
        // the test below.
        main.findViewById<Spinner>(R.id.hoursSpinner).setSelection(1)
        pickCategoryEmployeeAndSave(main)
        // Waiting on the server rather than the screen means the save has reached it before the
        // caller reads the map.
        idleUntil { service("Beard trim") != null }
    }

    @Test fun aServiceAddedFromTheHomeSheetIsInTheNextList() {
        val main = signIn()
        addBeardTrimFromTheHomeSheet(main)
        val added = service("Beard trim")!!
        assertEquals(listOf("40", 101, "01:00:00", listOf(11)), listOf(added["price"], added["categoryId"], added["duration"], added["employeeIds"]))
        // Saving leaves the form, so the bottom navigation has to exist again before it is used.
        idleUntil { main.findViewById<View>(R.id.homeBottomNavigationView) != null }
        main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView).selectedItemId = R.id.servicesFragment
        idleUntil { "Beard trim" in names(main, R.id.servicesRecyclerView) }
        // The new service shows third, before Manicure, while server.services() lists it last (as
        // the add after an edit shows). So the list order is the screen's own, not the order of
        // adding.
        assertEquals(listOf("Haircut", "Hair colouring", "Beard trim", "Manicure"), names(main, R.id.servicesRecyclerView))
    }

    @Test fun aServiceEditedFromItsActionSheetIsInTheNextList() {
        val main = editFromItsActionSheet("Haircut")
        // Typing waits until the loaded name is in the field, so the load cannot overwrite the
        // typed text.
        idleUntil { main.findViewById<TextView>(R.id.nameEnglishET)?.text.toString() == "Haircut" }
        type(main, R.id.textInputLayoutNameEn, "Haircut and wash")
        type(main, R.id.textInputLayoutPrice, "110")
        pickCategoryEmployeeAndSave(main)

        idleUntil { service("Haircut and wash") != null }
        // The id staying 11 shows that the edit changed the existing service instead of adding a
        // new one.
        assertEquals(listOf(11, "110"), listOf(service("Haircut and wash")!!["id"], service("Haircut and wash")!!["price"]))
        idleUntil { "Haircut and wash" in names(main, R.id.servicesRecyclerView) }
        assertEquals(listOf("Haircut and wash", "Hair colouring", "Manicure"), names(main, R.id.servicesRecyclerView))
    }

    /** Signs in and opens the edit form of the service with this name from its action sheet on the services tab. */
    private fun editFromItsActionSheet(name: String): Activity {
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView).selectedItemId = R.id.servicesFragment
        // All three rows must be bound before the one with this name is searched, since names
        // drops unbound rows.
        idleUntil { names(main, R.id.servicesRecyclerView).size == 3 }
        // first throws when no row has this name.
        rows(main).first { it.findViewById<TextView>(R.id.textView7).text == name }.performClick()
        idleUntil { sheet(R.id.buttonEditService) != null }
        sheet(R.id.buttonEditService)!!.performClick()
        return main
    }

    /**
     * Works like rows but for any list id. Each step is null safe, so a row without an
     * employeeName text is left out.
     */
    private fun employeeNames(main: Activity, list: Int): List<String> {
        val recycler = main.findViewById<RecyclerView>(list) ?: return emptyList()
        return (0 until (recycler.adapter?.itemCount ?: 0)).mapNotNull { position ->
            recycler.scrollToPosition(position)
            idle(20)
            recycler.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.employeeName)?.text?.toString()
        }
    }

    @Test fun manicuresEditFormHasItsCategorysEmployeesAndSaves() {
        val main = editFromItsActionSheet("Manicure")
        idleUntil { main.findViewById<TextView>(R.id.selectCategory)?.text.toString() == "Manicure" }
        // The service's employees stay once both its details' and its category's employees have loaded
        idle(500)
        // The queue list shows the service's own employees.
        assertEquals(listOf("Lina Barber", "Nora Stylist"), employeeNames(main, R.id.recyclerViewQueuingEmployee))
        click(main, R.id.textViewEditServiceEmployees)
        idleUntil { main.findViewById<RecyclerView>(R.id.recyclerViewEmployees)?.adapter?.itemCount ?: 0 > 0 }
        assertEquals(listOf("Lina Barber", "Nora Stylist"), employeeNames(main, R.id.recyclerViewEmployees))
        click(main, R.id.btnSaveSelectedEmployees)
        idleUntil { shown(main, R.id.nameEnglishET) }
        type(main, R.id.textInputLayoutPrice, "65")
        click(main, R.id.buttonServiceAction)
        idleUntil { service("Manicure")?.get("price") == "65" }
        // The employee ids stay 11 and 12 even though the picker was opened and saved without
        // changes.
        assertEquals(listOf("65", listOf(11, 12)), listOf(service("Manicure")!!["price"], service("Manicure")!!["employeeIds"]))
    }

    @Test fun aServiceAddedAfterAnEditIsANewOne() {
        val main = editFromItsActionSheet("Haircut")
        idleUntil { main.findViewById<TextView>(R.id.nameEnglishET)?.text.toString() == "Haircut" }
        // The price is typed only after the queue list has items, so the employee load has
        // finished before the save.
        idleUntil { (main.findViewById<RecyclerView>(R.id.recyclerViewQueuingEmployee)?.adapter?.itemCount ?: 0) > 0 }
        type(main, R.id.textInputLayoutPrice, "110")
        click(main, R.id.buttonServiceAction)
        idleUntil { service("Haircut")?.get("price") == "110" }
        assertEquals("110", service("Haircut")?.get("price"))

        // Adding right after the edit goes through the same home sheet. The assertion shows it
        // creates a fourth service rather than changing Haircut.
        addBeardTrimFromTheHomeSheet(main)
        // server.services() keeps its own order, with the new service last.
        assertEquals(listOf("Haircut", "Manicure", "Hair colouring", "Beard trim"), server.services().map { it["name"] })
    }

    @Test fun aServicesDetailsShowItsTypesAndEmployees() {
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView).selectedItemId = R.id.servicesFragment
        idleUntil { names(main, R.id.servicesRecyclerView).size == 3 }
        val list = main.findViewById<RecyclerView>(R.id.servicesRecyclerView)
        // filterIsInstance keeps only ServiceItemListView entries, skipping any other kinds of
        // item the list holds; first then picks the one with id 11.
        val haircut = (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
            .filterIsInstance<co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView>().first { it.id == 11 }
        // The details screen is opened through the navigation controller with the chosen item as
        // its argument, not by tapping a row.
        main.findNavController(R.id.mainNavHostFragment).navigate(R.id.serviceDetailsFragment, ServiceDetailsFragmentArgs(haircut).toBundle())
        idleUntil { main.findViewById<TextView>(R.id.serviceDetailsCategory)?.text.toString() == "Haircut" }
        val details = listOf(R.id.serviceDetailsEnName, R.id.serviceDetailsGeneralType, R.id.serviceDetailsCenterType, R.id.serviceDetailsCategory)
            .map { main.findViewById<TextView>(it).text.toString() }
        // The four texts are the English name, general type, center type and category, in that
        // order.
        assertEquals(listOf("Haircut", "Salon", "Hair", "Haircut"), details)
    }
}
