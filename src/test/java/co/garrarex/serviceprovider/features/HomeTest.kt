/*
 * Checks the home screen after sign in: the tabs and the "+" sheet, push token registration,
 * notifications, language change and sign out. Language change and sign out both restart at the
 * splash screen. The tests then advance the main looper by three seconds before following the
 * splash on to the next activity. Effects on the server side are read back through queries on
 * server, such as deviceTokens() and deviceLanguage().
 */
package co.garrarex.serviceprovider.features

import android.content.DialogInterface
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.AppTest
import co.garrarex.serviceprovider.R
import co.garrarex.serviceprovider.features.authentication.AuthenticationActivity
import co.garrarex.serviceprovider.features.main.MainActivity
import co.garrarex.serviceprovider.features.splash.SplashActivity
import com.calridex.basecleanarchitecture.base.data.local.SharedPreferencesInterface
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class HomeTest : AppTest() {
    /**
     * Resolves a T from the app's Koin container by its reified type, so tests can read the app's
     * preferences.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().koin.get()

    @Test fun homeShowsTheTabsAndTheAddSheet() {
        val main = signIn()
        val tabs = main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView)
        // Home opens on the notifications tab.
        assertEquals(R.id.notificationsFragment, tabs.selectedItemId)

        click(main, R.id.homeFabAdd)
        idle(300)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        // The sheet must hold all four add rows.
        listOf(R.id.serviceCL, R.id.appointmentCL, R.id.offerCL, R.id.pauseCL)
            .forEach { assertNotNull(sheet.findViewById<View>(it)) }
    }

    @Test fun signingInRegistersThisDevicesPushToken() {
        signIn()
        idleUntil { server.deviceTokens().isNotEmpty() }
        // single() also requires exactly one registered device.
        assertTrue(server.deviceTokens().values.single().startsWith("token-"))
        // The saved flag is set only after the server call, so it gets its own wait.
        idleUntil { koin<SharedPreferencesInterface>().isFirebaseTokenSaved }
        assertTrue(koin<SharedPreferencesInterface>().isFirebaseTokenSaved)
    }

    @Test fun notificationsListNewestFirstAndOpeningOneMarksItRead() {
        val main = signIn()
        val list = main.findViewById<RecyclerView>(R.id.notificationsRV)
        // Waiting for at least 5 and then asserting exactly 5 makes a sixth notification fail the
        // test.
        idleUntil { (list.adapter?.itemCount ?: 0) >= 5 }
        assertEquals(5, list.adapter!!.itemCount)
        val newest = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Chair booked", newest.findViewById<TextView>(R.id.notification_title_TV).text.toString())
        // Notification 3 is unread until opened.
        assertEquals(false, server.isNotificationRead(3))

        tapNotification(main, "New review")
        idleUntil { server.isNotificationRead(3) == true }
        assertEquals(true, server.isNotificationRead(3))
        // Opening the notification also shows it in a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test fun changingTheLanguageTellsTheServerAndReopensTheAppInIt() {
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView).selectedItemId = R.id.accountFragment
        idle(300)
        click(main, R.id.accountChangeLanguage)
        idle(300)
        click(main, R.id.arabicRadioBtn)
        idle(300)
        // Cancelled, the change leaves the current language checked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancelBtn).performClick()
        idle(300)
        assertEquals(R.id.englishRadioBtn, main.findViewById<RadioGroup>(R.id.languageRadioGroup).checkedRadioButtonId)
        // Cancelling also dismisses the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        click(main, R.id.arabicRadioBtn)
        idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acceptBtn).performClick()
        // Accepting restarts the app at the splash screen.
        val splash = next(main)
        assertTrue(splash is SplashActivity)
        // The server receives a language tag with region, while the preferences store only the
        // language code.
        assertEquals("ar-SA", server.deviceLanguage("device-1"))
        assertEquals("ar", koin<SharedPreferencesInterface>().language)

        // Three seconds of looper time let the splash move on.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        val home = follow(splash)
        assertTrue(home is MainActivity)
        // Requests after the restart carry the new language.
        idleUntil { server.lastLanguage() == "ar" }
        assertEquals("ar", server.lastLanguage())
        // Home again, with the server's texts in Arabic.
        val list = home.findViewById<RecyclerView>(R.id.notificationsRV)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("حجز كرسي", list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.notification_title_TV).text.toString())
        // and the app's own labels in Arabic, right to left.
        val tabs = home.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView)
        // The tab title comes from the app's own resources, now in Arabic.
        assertEquals("الحساب", tabs.menu.findItem(R.id.accountFragment).title.toString())
        assertEquals(View.LAYOUT_DIRECTION_RTL, tabs.layoutDirection)
        // The bookings tab's day board lays out its hours, written in Arabic.
        tabs.selectedItemId = R.id.reservationsFragment
        // This only shows that the appointment list fills in Arabic without failing, not what it
        // holds.
        idleUntil { (home.findViewById<RecyclerView>(R.id.listOfAllAppointments)?.adapter?.itemCount ?: 0) > 0 }
        assertTrue(home.findViewById<RecyclerView>(R.id.listOfAllAppointments).adapter!!.itemCount > 0)
    }

    @Test fun accountTabShowsTheProviderAndSignsOutToTheStart() {
        val main = signIn()
        // Waiting for the token first means sign out has a device token to remove.
        idleUntil { server.deviceTokens().isNotEmpty() }
        main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView).selectedItemId = R.id.accountFragment
        idleUntil { main.findViewById<TextView>(R.id.accountSPName)?.text.toString() == "Layla Salon" }
        assertEquals("Layla Salon", main.findViewById<TextView>(R.id.accountSPName).text.toString())

        click(main, R.id.accountLogout)
        idle(300)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val splash = next(main)
        assertTrue(splash is SplashActivity)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(follow(splash) is AuthenticationActivity)
        // Sign out removes this device's token on the server.
        idleUntil { server.deviceTokens().isEmpty() }
        assertTrue(server.deviceTokens().isEmpty())
    }
}
