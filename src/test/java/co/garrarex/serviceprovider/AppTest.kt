package co.garrarex.serviceprovider

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import co.garrarex.serviceprovider.features.splash.SplashActivity
import co.garrarex.standin.StandInServer
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the app against the stand-in backend, as the start command does: the app's requests go to
 * [server], and [follow] brings each activity the app starts to the front.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StandInServer

    @Before fun startServer() {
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
