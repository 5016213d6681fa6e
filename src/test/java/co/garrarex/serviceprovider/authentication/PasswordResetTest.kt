/*
 * Runs the two password-reset flows end to end. The first resets by a code texted to the phone,
 * after which only the new password signs in. The second resets by email: an unknown address gets
 * a message and nothing is mailed. Reset screens open as their own activities, so each test
 * follows the auth activity to reach them. The texted code and the sent mails are read back from
 * the local server.
 */
package co.garrarex.serviceprovider.authentication

import android.view.View
import androidx.fragment.app.FragmentActivity
import co.garrarex.serviceprovider.AppTest
import co.garrarex.serviceprovider.R
import co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.ForgetPasswordActivity
import co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.email.ForgetPasswordEmailActivity
import co.garrarex.serviceprovider.features.authentication.AuthenticationActivity
import co.garrarex.serviceprovider.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class PasswordResetTest : AppTest() {
    private val phone = "0512345678"

    /**
     * Types the code one digit per box, in box order; a code shorter than four characters makes
     * the indexing throw.
     */
    private fun enterCode(activity: FragmentActivity, code: String) {
        listOf(R.id.etSmsOne, R.id.etSmsTwo, R.id.etSmsThree, R.id.tvSmsFour)
            .forEachIndexed { i, id -> type(activity, id, code[i].toString()) }
    }

    @Test fun resetByTextedCodeThenOnlyTheNewPasswordLogsIn() {
        val auth = start() as FragmentActivity
        click(auth, R.id.loginText)
        idle(300)
        click(auth, R.id.btnForgetPassword)
        idle(300)
        val reset = follow(auth) as FragmentActivity
        assertTrue(reset is ForgetPasswordActivity)
        type(reset, R.id.phoneTextInputLayout, phone)
        click(reset, R.id.btnSendCode)
        // Waits for the code boxes to appear, which shows the send step has moved on.
        idleUntil { reset.findViewById<View>(R.id.etSmsOne) != null }
        // A sent code is no error.
        assertFalse(ShadowToast.showedToast("unexpected error"))
        val code = server.lastSmsCode(phone)
        // Picks a code sure to differ from the real one: 2222 if the server sent 1111, otherwise
        // 1111.
        enterCode(reset, if (code == "1111") "2222" else "1111")
        assertEquals("Wrong verification code", toast())
        enterCode(reset, code)
        idleUntil { reset.findViewById<View>(R.id.btnConfirmPassword) != null }
        type(reset, R.id.passwordTextInputLayout, "NewSecret9")
        click(reset, R.id.btnConfirmPassword)
        // Confirming the new password starts the sign-in activity; next() waits for that start and
        // brings the activity forward.
        val signIn = next(reset) as FragmentActivity
        assertTrue(signIn is AuthenticationActivity)
        // Checks the stored password directly, before the app's own login is tried with both the
        // old and the new one.
        assertTrue(server.checkPassword(phone, "NewSecret9"))
        click(signIn, R.id.loginText)
        idle(300)
        type(signIn, R.id.phoneTextInputLayout, phone)
        type(signIn, R.id.passwordTextInputLayout, "Secret123")
        click(signIn, R.id.btnLogin)
        assertEquals("Invalid user name or password", toast())
        type(signIn, R.id.passwordTextInputLayout, "NewSecret9")
        click(signIn, R.id.btnLogin)
        assertTrue(next(signIn) is MainActivity)
    }

    @Test fun resetByEmailSendsTheMailAndShowsSuccess() {
        val auth = start() as FragmentActivity
        click(auth, R.id.loginText)
        idle(300)
        click(auth, R.id.btnLoginWithPhoneNumber)
        idle(300)
        click(auth, R.id.btnForgetPassword)
        idle(300)
        val reset = follow(auth) as FragmentActivity
        assertTrue(reset is ForgetPasswordEmailActivity)
        type(reset, R.id.emailTextInputLayout, "nobody@salon.example")
        click(reset, R.id.btnSendEmail)
        assertFalse(toast().isNullOrEmpty())
        // The unknown address still shows a message but leaves the server's outbox empty.
        assertTrue(server.sentMails().isEmpty())

        type(reset, R.id.emailTextInputLayout, "provider@salon.example")
        click(reset, R.id.btnSendEmail)
        idleUntil { reset.findViewById<View>(R.id.btnDone) != null }
        assertNotNull(reset.findViewById(R.id.btnDone))
        assertEquals("provider@salon.example", server.sentMails().single().to)
    }
}
