package co.garrarex.serviceprovider.features

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import android.widget.ToggleButton
import co.garrarex.serviceprovider.AppTest
import co.garrarex.serviceprovider.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The account tab: the provider's profile, its toggles and links. */
class AccountTest : AppTest() {

    /** Signs in and opens the account tab once the profile has loaded. */
    private fun accountTab(): Activity {
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView).selectedItemId = R.id.accountFragment
        idleUntil { main.findViewById<TextView>(R.id.accountSPName)?.text.toString() == "Layla Salon" }
        return main
    }

    private fun toggle(main: Activity, id: Int) = main.findViewById<ToggleButton>(id)

    @Test fun theTogglesChangeTheProviderAndStayChangedAfterAReload() {
        val main = accountTab()
        assertTrue(toggle(main, R.id.accountsAvailabilityToggleBtn).isChecked)
        assertFalse(toggle(main, R.id.accountsGoingPrivatePlacesToggleBtn).isChecked)

        click(main, R.id.accountsAvailabilityToggleBtn)
        idleUntil { server.profile("0512345678")["onlineBookings"] == false }
        click(main, R.id.accountsGoingPrivatePlacesToggleBtn)
        idleUntil { server.profile("0512345678")["goingToPrivatePlaces"] == true }
        click(main, R.id.bookingWizardBookingToggleBtn)
        idleUntil { server.profile("0512345678")["isBookingWizardEnabled"] == true }
        assertEquals(false, server.profile("0512345678")["onlineBookings"])
        assertEquals(true, server.profile("0512345678")["goingToPrivatePlaces"])
        assertEquals(true, server.profile("0512345678")["isBookingWizardEnabled"])

        // Back to the tab: the profile loads again and the toggles show the server's values.
        val tabs = main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView)
        tabs.selectedItemId = R.id.notificationsFragment
        idle(300)
        tabs.selectedItemId = R.id.accountFragment
        idle(1000)
        assertFalse(toggle(main, R.id.accountsAvailabilityToggleBtn).isChecked)
        assertTrue(toggle(main, R.id.accountsGoingPrivatePlacesToggleBtn).isChecked)
        assertTrue(toggle(main, R.id.bookingWizardBookingToggleBtn).isChecked)
        assertEquals(main.getString(R.string.account_not_available_for_bookings),
            main.findViewById<TextView>(R.id.accountsAvailabilityText).text.toString())
    }

    @Test fun contactRowsAndLinksOpenTheirIntents() {
        val main = accountTab()
        fun opened(id: Int): Intent {
            click(main, id)
            return shadowOf(main).nextStartedActivity
        }
        assertEquals("tel:+966500000001", opened(R.id.contact_phone).data.toString())
        val mail = opened(R.id.contact_mail).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@provider.example", mail.data.toString())
        assertEquals("https://api.whatsapp.com/send?phone=966500000002", opened(R.id.contact_whats).data.toString())
        assertEquals("https://booking-wizard.example/Booking/OnlineBooking/1", opened(R.id.fastBooking).data.toString())
        assertEquals(Intent.ACTION_VIEW, opened(R.id.accountAbout).action)
    }
}
