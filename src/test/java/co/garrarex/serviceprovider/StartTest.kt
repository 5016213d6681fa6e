/*
 * Drives the splash screen under Robolectric and checks where it leads. With nobody signed in, it
 * hands over to the authentication activity showing the get-started screen. When remote config
 * names a newer version, it shows a blocking dialog and starts nothing. Each test builds the
 * splash itself instead of using start(), so it can inspect the started intent before any activity
 * is followed.
 */
package co.garrarex.serviceprovider

import android.os.Looper.getMainLooper
import androidx.navigation.fragment.NavHostFragment
import co.garrarex.serviceprovider.authentication.authentication.ui.getstart.GetStartFragment
import co.garrarex.serviceprovider.features.authentication.AuthenticationActivity
import co.garrarex.serviceprovider.features.splash.SplashActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

class StartTest : AppTest() {
    @After fun resetRemoteConfig() {
        // The remote config instance is shared across tests, and the blocking test raises the
        // version key to 45, so each test puts it back to 0 afterwards.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("android_sp_latest_version" to 0))
    }

    @Test fun splashOpensTheGetStartedScreenWhenNobodyIsSignedIn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the main looper's clock by three seconds, so splash work posted with a delay
        // runs now instead of in real time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(AuthenticationActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, next).setup().get()
        shadowOf(getMainLooper()).idle()
        val host = auth.supportFragmentManager.findFragmentById(R.id.authenticationNavHostFragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is GetStartFragment)
    }

    @Test fun aNewerPublishedVersionBlocksTheStart() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("android_sp_latest_version" to 45))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
