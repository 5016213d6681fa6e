/*
 * Walks the sign-in screens of the authentication activity against the local server: the
 * get-started buttons, phone login with its field checks and a wrong password, and email login.
 * Each test reaches the screens through start(). It then reads the current screen from the nav
 * host's primary fragment and the signed-in user from the authentication manager in Koin. That way
 * a result is checked both on screen and in the app's stored state.
 */
package co.garrarex.serviceprovider.authentication

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import co.garrarex.serviceprovider.AppTest
import co.garrarex.serviceprovider.R
import co.garrarex.serviceprovider.authentication.authentication.data.local.authentication.IAuthenticationManager
import co.garrarex.serviceprovider.authentication.authentication.ui.login.email.EmailLoginFragment
import co.garrarex.serviceprovider.authentication.authentication.ui.login.phone.PhoneLoginFragment
import co.garrarex.serviceprovider.features.main.MainActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

class LoginTest : AppTest() {
    /**
     * The fragment the navigation host shows now; tests compare its type to learn which login
     * screen is open.
     */
    private fun screen(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.authenticationNavHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * A getter, so it is read afresh through Koin on each use and reflects the user stored by the
     * last login; null means nobody is signed in.
     */
    private val signedIn get() = GlobalContext.get().koin.get<IAuthenticationManager>().user

    @Test fun getStartedOpensPhoneLoginAndTheRegistrationPage() {
        val activity = start() as FragmentActivity
        click(activity, R.id.createBusinessText)
        idle(300)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://provider-portal.example/", browser.dataString)

        // After the registration link has opened the browser intent, the same screen's login
        // button moves on to phone login.
        click(activity, R.id.btnLogin)
        idle(300)
        assertTrue(screen(activity) is PhoneLoginFragment)
    }

    @Test fun phoneLoginChecksTheFieldsAndThePasswordThenOpensHome() {
        val activity = start() as FragmentActivity
        click(activity, R.id.loginText)
        idle(300)
        // Five digits is too short a phone number and the password is still empty, so each of the
        // two fields is expected to carry an error.
        type(activity, R.id.phoneTextInputLayout, "12345")
        click(activity, R.id.btnLogin)
        idle(300)
        assertNotNull(activity.findViewById<TextInputLayout>(R.id.phoneTextInputLayout).error)
        assertNotNull(activity.findViewById<TextInputLayout>(R.id.passwordTextInputLayout).error)

        type(activity, R.id.phoneTextInputLayout, "0512345678")
        type(activity, R.id.passwordTextInputLayout, "Wrong123")
        click(activity, R.id.btnLogin)
        // toast() clears any earlier toast and waits for the next one, so this is the message
        // raised by the server's refusal and not a leftover.
        assertEquals("Invalid user name or password", toast())
        assertNull(signedIn)

        type(activity, R.id.passwordTextInputLayout, "Secret123")
        click(activity, R.id.btnLogin)
        assertTrue(next(activity) is MainActivity)
        assertEquals("Layla Salon", signedIn!!.name)
    }

    @Test fun emailLoginChecksThePasswordThenOpensHome() {
        val activity = start() as FragmentActivity
        click(activity, R.id.loginText)
        idle(300)
        click(activity, R.id.btnLoginWithPhoneNumber)
        idle(300)
        assertTrue(screen(activity) is EmailLoginFragment)
        type(activity, R.id.emailTextInputLayout, "provider@salon.example")
        type(activity, R.id.passwordTextInputLayout, "Nope1234")
        click(activity, R.id.btnLogin)
        assertEquals("Invalid user name or password", toast())

        type(activity, R.id.passwordTextInputLayout, "Secret123")
        click(activity, R.id.btnLogin)
        assertTrue(next(activity) is MainActivity)
        assertEquals("provider@salon.example", signedIn!!.email)
    }
}
