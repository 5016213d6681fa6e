package co.garrarex.serviceprovider

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper.getMainLooper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.authentication.authentication.data.remote.APIS
import co.garrarex.serviceprovider.features.splash.SplashActivity
import co.garrarex.standin.MediaStoreProvider
import co.garrarex.standin.StandInServer
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Gives Robolectric's device what a phone has and the app relies on: an id, and a network that is
 * up and validated (WorkManager waits for one before it runs work that needs the network). Its geocoder is
 * PlacesGeocoder, and its media store reads pictures through MediaStorePictures: shadows that
 * robolectric.properties registers.
 */
fun simulateDevice(app: Application, deviceId: String) {
    // Android creates the manifest's providers at the start; Robolectric only on demand. Picasso needs its own.
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    // The device's media store, where the app puts an image it shares.
    Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    // The Google Maps app, which opens a place (geo:) that the app shows.
    val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
    shadowOf(app.packageManager).addActivityIfNotPresent(maps)
    shadowOf(app.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addDataScheme("geo")
    })
}

/**
 * Runs the app against the stand-in backend, as the start command does: the app's requests go to
 * [server], and [follow] brings each activity the app starts to the front.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StandInServer

    @Before fun startServer() {
        simulateDevice(RuntimeEnvironment.getApplication(), "device-1")
        // Kotlin objects outlive the test's Application; APIS.Headers injects from the Koin that is
        // running when it is first read, so its values are read while this one runs.
        APIS.Headers.run { listOf(VALUE_CLIENT_ID, VALUE_CLIENT_SECRET, VALUE_GRANT_TYPE, VALUE_APP_ID) }
        server = StandInServer.start()
        System.setProperty("serviceprovider.server", server.url())
    }

    @After fun stopServer() {
        stopKoin()
        server.stop()
    }

    /** Runs the main looper and its clock while the app's background work (OkHttp, coroutines) goes on. */
    fun idle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Starts the app from its launcher, the splash, and returns the screen it opens. */
    fun start(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        return follow(splash)
    }

    /** Signs in by phone number from the app's start, and returns the home screen's activity. */
    fun signIn(): Activity {
        val activity = start()
        click(activity, R.id.loginText)
        idle(300)
        type(activity, R.id.phoneTextInputLayout, "0512345678")
        type(activity, R.id.passwordTextInputLayout, "Secret123")
        click(activity, R.id.btnLogin)
        return next(activity).also { idle(300) }
    }

    /** Taps the notification with this title on the home screen's list, scrolling to it. */
    fun tapNotification(main: Activity, title: String) {
        val list = main.findViewById<RecyclerView>(R.id.notificationsRV)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            idle(50)
            list.findViewHolderForAdapterPosition(position)?.itemView
                ?.takeIf { it.findViewById<TextView>(R.id.notification_title_TV)?.text.toString() == title }
        }
        row.findViewById<View>(R.id.notification_list_item_CV).performClick()
    }

    /** Taps the notification with this title, then its sheet's "open" row. */
    fun openNotification(main: Activity, title: String) {
        tapNotification(main, title)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_proceed).performClick()
    }

    /** Idles as [idle] does until [done] holds (or 20 seconds pass). */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) idle(20)
    }

    /** Idles until a toast shows, and gives its text. */
    fun toast(): String? {
        ShadowToast.reset()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()?.toString()
    }

    /** Idles until the app starts another activity, and brings it to the front. */
    fun next(activity: Activity): Activity {
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return follow(activity)
    }

    fun follow(activity: Activity): Activity {
        val next = shadowOf(activity).nextStartedActivity ?: return activity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<out Activity>
        return follow(Robolectric.buildActivity(cls, next).setup().get().also { idle(300) })
    }

    fun type(activity: Activity, id: Int, text: String) {
        val view = activity.findViewById<View>(id)
        ((view as? TextInputLayout)?.editText ?: view as EditText).setText(text)
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
    }
}
