package co.garrarex.serviceprovider

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.graphics.Rect
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.CalendarView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.standin.StandInServer
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.time.Duration
import java.io.FileOutputStream
import kotlin.system.exitProcess

/**
 * "Starts the app": starts the stand-in backend on 127.0.0.1 and points the app at it
 * (-Dserviceprovider.server), launches the manifest's LAUNCHER activity in Robolectric, optionally plays
 * actions (-Dapp.actions="type:phoneInput=0512345678;click:loginBtn;wait:1500;shot:target/after.png", or "-" to
 * read them from standard input), prints the view tree (and a showing dialog's) and writes a screenshot
 * (-Dapp.screenshot, default target/app.png).
 * Not a *Test class, so `mvn test` does not run it; AppMain runs it (mvn ... exec:exec@run-app).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @Test fun launch() {
        val server = StandInServer.start()
        System.setProperty("serviceprovider.server", server.url())
        println("[app] stand-in backend at ${server.url()}")
        val app = RuntimeEnvironment.getApplication()
        simulateDevice(app, "launcher-device")
        // The pictures the app shows (gallery, Instagram) are fetched from the stand-in, as the phone's network would.
        Picasso.setSingletonInstance(Picasso.Builder(app).downloader(OkHttp3Downloader(OkHttpClient.Builder()
            .addInterceptor { it.proceed(atStandIn(it.request())) }.build())).build())
        // The device's picture picker and camera, which a person answers with `pick:`.
        for ((component, filter) in listOf(
            "com.android.documentsui/.picker.PickActivity" to IntentFilter(Intent.ACTION_GET_CONTENT).apply { addCategory(Intent.CATEGORY_OPENABLE); addDataType("*/*") },
            "com.android.camera/.Camera" to IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE))) {
            val name = ComponentName.unflattenFromString(component)!!
            shadowOf(app.packageManager).addActivityIfNotPresent(name)
            shadowOf(app.packageManager).addIntentFilterForActivity(name, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no LAUNCHER activity in the manifest")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        println("[app] launching ${cls.name}")
        var activity: Activity = Robolectric.buildActivity(cls, intent).setup().get()
        stack += activity
        dump(activity.window.decorView, "")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))   // the splash holds for two seconds
        activity = follow(activity)
        val given = System.getProperty("app.actions", "")
        // "-" reads the steps from standard input, one a line, so a person can answer what the run prints
        // (such as the code the stand-in texts).
        val steps = if (given == "-") generateSequence { readLine() } else given.split(';').asSequence()
        for (step in steps.map { it.trim() }.filter { it.isNotEmpty() }) {
            val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "click" -> find(arg).let { v -> (v.parent as? AdapterView<*>)?.run { performItemClick(v, getPositionForView(v), 0) } ?: v.performClick() }
                "longclick" -> find(arg).performLongClick()
                "tap" -> find(arg).let { v ->
                    // a finger first brings a view that lies partly off the screen onto it, as its list scrolls
                    v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
                    idle(100)
                    touch(v, v.width / 2f, v.height / 2f)
                }
                "date" -> arg.split('=', limit = 2).let { (id, text) ->
                    val day = LocalDate.parse(text)
                    when (val v = find(id)) {
                        is DatePicker -> v.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
                        is CalendarView -> {
                            // shows that day's month, then taps the day in it, as a finger does
                            v.setDate(day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), false, true)
                            idle(100)
                            val month = views(v).first { it.javaClass.simpleName == "SimpleMonthView" && it.getGlobalVisibleRect(Rect()) }
                            val bounds = Rect().also { month.javaClass.getMethod("getBoundsForDay", Int::class.java, Rect::class.java).invoke(month, day.dayOfMonth, it) }
                            touch(month, bounds.exactCenterX(), bounds.exactCenterY())
                        }
                        else -> error("$id is no calendar")
                    }
                }
                "type" -> arg.split('=', limit = 2).let { (id, text) ->
                    find(id).let { (it as? TextInputLayout)?.editText ?: it as EditText }.setText(text)
                }
                "submit" -> (find(arg) as TextView).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
                // Taps Allow on the permission request the app made: grants it and hands the app its answer.
                "allow" -> answer { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS }.let { request ->
                    val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
                    shadowOf(app).grantPermissions(*names)
                    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
                }
                // Picks this picture file in the picker (or takes it with the camera, into the place the app named).
                "pick" -> answer { it.component == null && it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }.let { request ->
                    request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)?.let { out -> app.contentResolver.openOutputStream(out)!!.use { File(arg).inputStream().copyTo(it) } }
                    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(arg).absoluteFile)))
                }
                // The page a WebView loaded, opened at the stand-in; where it leads goes to the app's WebViewClient.
                "web" -> (find(arg) as WebView).let { web ->
                    val next = redirect(shadowOf(web).lastLoadedUrl)
                    if (!web.webViewClient.shouldOverrideUrlLoading(web, next)) web.loadUrl(next)
                }
                "back" -> topDialog()?.onBackPressed() ?: activity.onBackPressed()
                "wait" -> idle(arg.toLong())
                "shot" -> screenshot(activity, arg)
                else -> error("unknown action $step")
            }
            println("[app] $step")
            idle(100)
            ShadowToast.getTextOfLatestToast()?.let { println("[app] toast \"$it\"") }
            ShadowToast.reset()
            follow(activity)
            val top = stack.last()
            for (done in stack.filter { it.isFinishing }) {
                stack.remove(done)
                // An activity started for a result hands it to the one below, as Android does.
                requests.firstOrNull { it.filterEquals(done.intent) }?.let { request ->
                    requests.remove(request)
                    stack.lastOrNull()?.let { shadowOf(it).receiveResult(request, shadowOf(done).resultCode, shadowOf(done).resultIntent) }
                }
            }
            activity = stack.lastOrNull() ?: top.also { stack += it }
            if (activity !== top) println("[app] back to ${activity.javaClass.name}")
            topDialog()?.let { println("[app] dialog:"); dump(it.window!!.decorView, "  ") }
            popup()?.let { println("[app] popup:"); dump(it, "  ") }
        }
        dump(activity.window.decorView, "")
        screenshot(activity, System.getProperty("app.screenshot", "target/app.png"))
        server.stop()
    }

    /** The dialog or bottom sheet showing on top of a screen still open, if any. */
    private fun topDialog(): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it.context)?.isFinishing != true }

    /** The root of the showing popup window (a drop-down list, a spinner's choices), if any. */
    private fun popup(): View? =
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }?.contentView?.rootView

    /** A finger's touch and lift at (x, y) inside [v]. */
    private fun touch(v: View, x: Float, y: Float) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(0, 0, action, at[0] + x, at[1] + y, 0)
            v.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** [root] and the views inside it. */
    private fun views(root: View): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    private tailrec fun owner(context: Context?): Activity? =
        if (context is Activity || context !is ContextWrapper) context as? Activity else owner(context.baseContext)

    /**
     * The view with this id ("name" or "name@n" for the n-th visible one, from 1), looked up in the showing
     * popup and dialog first, then in the activity; an id the app does not define is taken from Android's own.
     * Waits up to 20 seconds for it to show, as a person waits for a screen to load; while fewer are laid out,
     * scrolls the list that holds the last one so that it comes to the top (or to the start of a list that scrolls
     * sideways), as a person scrolls (which pages).
     */
    private fun find(spec: String): View {
        val a = stack.last()
        val (idName, n) = spec.split('@', limit = 2).let { it[0] to (it.getOrNull(1)?.toInt() ?: 1) }
        val id = a.resources.getIdentifier(idName, "id", a.packageName).takeIf { it != 0 }
            ?: a.resources.getIdentifier(idName, "id", "android").takeIf { it != 0 } ?: idName.toIntOrNull() ?: 0
        val found = mutableListOf<View>()
        var last: View? = null   // the last one laid out, shown or hidden (as in a list's first row)
        fun collect(v: View) {
            if (v.id == id) last = v
            if (v.visibility != View.VISIBLE) return
            if (v.id == id) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        // a view in a list's row is known with the row's place in the list, as rows are reused when it scrolls
        fun row(v: View): Pair<View, Int> = generateSequence(v) { it.parent as? View }.zipWithNext()
            .firstOrNull { it.second is RecyclerView }?.let { (r, list) -> v to (list as RecyclerView).getChildAdapterPosition(r) } ?: (v to -1)
        var scrolled = emptyList<Pair<View, Int>>()
        var passed = 0   // ones a scroll took off the top (or the start) of their list
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            popup()?.let { collect(it) }
            topDialog()?.let { collect(it.window!!.decorView) }
            collect(follow(stack.last()).window.decorView)
            val now = found.map(::row)
            passed += scrolled.count { it !in now }
            found.getOrNull(n - 1 - passed)?.let { return it }
            if (System.currentTimeMillis() > end) error("no view number $n with id $idName on screen")
            scrolled = emptyList()
            last?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.isShown } }?.let { shown ->
                // a list scrolls down, or sideways towards its end (leftwards in a right-to-left layout)
                val ahead = { w: View -> if (w.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1 else 1 }
                val list = generateSequence(shown.parent as? View) { it.parent as? View }
                    .firstOrNull { it.canScrollVertically(1) || it.canScrollHorizontally(ahead(it)) } ?: return@let
                val at = { w: View -> IntArray(2).also { w.getLocationInWindow(it) } }
                if (list.canScrollVertically(1)) {
                    val dy = (at(shown)[1] - at(list)[1]).takeIf { it > 0 } ?: shown.height
                    if (list is AbsListView) list.scrollListBy(dy) else list.scrollBy(0, dy)
                } else {
                    val dx = (if (ahead(list) > 0) at(shown)[0] - at(list)[0] else at(list)[0] + list.width - at(shown)[0] - shown.width)
                        .takeIf { it > 0 } ?: shown.width
                    list.scrollBy(ahead(list) * dx, 0)
                }
                scrolled = now
            }
            found.clear()
            last = null
            idle(50)
        }
    }

    /** Runs the main looper and its clock for [ms] while background threads (OkHttp, coroutines) work. */
    private fun idle(ms: Long) {
        repeat((ms / 10).toInt().coerceAtLeast(1)) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
    }

    /** [request] sent to the local stand-in server, keeping its Host, as the app's own client sends it. */
    private fun atStandIn(request: Request): Request {
        val local = System.getProperty("serviceprovider.server").toHttpUrl()
        return request.newBuilder().header("Host", request.url.host)
            .url(request.url.newBuilder().scheme(local.scheme).host(local.host).port(local.port).build()).build()
    }

    /** Where the stand-in sends a browser that opens [url]. */
    private fun redirect(url: String): String =
        OkHttpClient.Builder().followRedirects(false).build().newCall(atStandIn(Request.Builder().url(url).build()))
            .execute().use { it.header("Location") }
            ?.also { println("[app] page $url leads to $it") } ?: error("$url leads nowhere")

    /** What the app started for a result and has not had answered yet. */
    private val requests = mutableListOf<Intent>()

    /** The latest request a person answers, taken from those waiting. */
    private fun answer(which: (Intent) -> Boolean): Intent =
        requests.lastOrNull(which)?.also { requests.remove(it) } ?: error("no request waits for that answer")

    /** The activities started and not yet finished, the front one last. */
    private val stack = mutableListOf<Activity>()

    /** Brings each activity the app starts to the front, as Android would. */
    private fun follow(first: Activity): Activity {
        var current = first
        while (true) {
            generateSequence { shadowOf(current).nextStartedActivityForResult }.mapTo(requests) { it.intent }
            val next = shadowOf(current).nextStartedActivity ?: return current
            // Another app's screen (the dialer, a map app): shown as the intent Android would hand it.
            if (next.component == null) {
                println("[app] intent ${next.action} ${next.data}${next.`package`?.let { " to $it" } ?: ""}")
                continue
            }
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<out Activity>
            println("[app] started ${cls.name}")
            current = Robolectric.buildActivity(cls, next).setup().get()
            stack += current
            idle(300)
        }
    }

    private fun screenshot(a: Activity, path: String) {
        val root = a.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val f = File(path).apply { absoluteFile.parentFile.mkdirs() }
        FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[app] screenshot ${f.absolutePath}")
    }

    private fun dump(v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id > 0) try { "#" + v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "#${v.id}" } else ""
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        if (id.isNotEmpty() || text.isNotEmpty()) println("[app] $indent${v.javaClass.simpleName}$id$text")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}

object AppMain {
    @JvmStatic fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(AppLauncher::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
