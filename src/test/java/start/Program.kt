package start

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ui4.saveProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

// The host's part of the start: it launches the manifest's launcher activity in the application Robolectric made from the
// manifest, follows the activities the app starts and finishes, and plays a user's steps on the screen in front, printing
// that screen's texts and saving a PNG of it after each step. It sees and touches the app only as a user does; as the
// device, it keeps the app online (the network callbacks hear of the network).

/** The device's network: a request to the picture server (standin.Pictures.HOST) goes to the stand-in's [proxy], any other as before. */
private class PictureNetwork(proxy: String, private val before: ProxySelector?) : ProxySelector() {
    private val standIn = proxy.split(':').let { listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(it[0], it[1].toInt()))) }
    override fun select(uri: URI): List<Proxy> = if (uri.host == standin.Pictures.HOST) standIn else before?.select(uri) ?: listOf(Proxy.NO_PROXY)
    override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) { before?.connectFailed(uri, address, e) }
}

/**
 * Runs the program from its launcher with [steps] (`tap:TEXT`, `hold:TEXT`, `swipe:TEXT`, `type:LABEL=TEXT`, `scroll:TEXT`, `open:URI`, `back`, `enter`,
 * `wait:SECONDS`, `allow`, `scan:TEXT`, `js:EVENT=PARAMETER`, `till:AMOUNT`, `notification:TEXT`), screens into [out].
 * `{code}` in a step stands for the last verification code that the server's log [codes] shows (the user's SMS).
 */
class Program(private val out: File, private val codes: File? = null, private val print: (String) -> Unit = ::println) {
    private val activities = mutableListOf<ActivityController<out Activity>>()
    private val app = RuntimeEnvironment.getApplication()
    /** What each screen showed, in step order. */
    val screens = mutableListOf<List<String>>()

    /** The front activity, or null once the app has finished them all. */
    val front: Activity? get() = activities.lastOrNull()?.get()

    /** A test's teardown: closes the activities still open, so that their view models' requests end with the test. */
    fun close() {
        activities.asReversed().forEach { it.close() }
        activities.clear()
    }

    /** The app's network callbacks that have heard of the network. */
    private val told = HashSet<ConnectivityManager.NetworkCallback>()

    /** As Android does on a device that is online: each network callback the app registers hears of the network, with internet. */
    private fun online() {
        val manager = app.getSystemService(ConnectivityManager::class.java) ?: return
        val network = manager.activeNetwork ?: return
        if (manager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true)
            shadowOf(manager).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        for (callback in shadowOf(manager).networkCallbacks.toList()) if (told.add(callback)) callback.onAvailable(network)
    }

    /** The server stand-in's proxy (host:port), which also serves the shop's till. */
    private var proxy: String? = null

    /** False when a step found nothing to act on; the steps after it are not run. */
    fun run(steps: List<String>, proxy: String? = null): Boolean {
        this.proxy = proxy
        out.mkdirs()
        // Frames come as the host's clock runs, as a display's do: an endless animation (a spinner) no longer keeps an idle from ending.
        ShadowChoreographer.setPaused(true)
        // As the developer page saves it: the app's HTTP clients go through this proxy.
        if (proxy != null) saveProxy(app, proxy)
        // As a phone's network reaches the picture server, which the app's image loaders (Coil, Glide) ask with no proxy.
        if (proxy != null) ProxySelector.setDefault(PictureNetwork(proxy, ProxySelector.getDefault()))
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle(1.0)
        show("start")
        for ((i, step) in steps.withIndex()) {
            val done = play(step) || awaited(step)
            if (!done) { print("step ${i + 1} '$step': nothing on the screen to do it with; stopped"); return false }
            settle(1.0)
            show("${i + 1} $step")
            // A link opened after the app has closed starts it again, as the device does.
            if (front == null && steps.getOrNull(i + 1)?.startsWith("open:") != true) { print("the app has closed"); return true }
        }
        return true
    }

    private fun play(given: String): Boolean {
        val code = codes?.takeIf { "{code}" in given && it.exists() }?.readLines()?.lastOrNull { it.startsWith("STANDIN CODE ") }
        // The code's SMS may come later than the step, on a busy machine: the step waits for it (awaited).
        if (code == null && "{code}" in given) return false
        val step = if (code != null) given.replace("{code}", code.substringAfterLast(' ')) else given
        val verb = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        return when (verb) {
            "tap" -> find(arg)?.let { (root, point) -> tap(root, point); true } ?: false
            // A long press: the touch is held a second before it lifts.
            "hold" -> find(arg)?.let { (root, point) -> tap(root, point, 1000); true } ?: false
            // A left swipe: the touch moves from the element most of the screen's width to the left, lifting as it moves.
            "swipe" -> find(arg)?.let { (root, point) -> swipe(root, point); true } ?: false
            "type" -> type(arg.substringBefore('=').takeIf { '=' in arg }, arg.substringAfter('='))
            "back" -> front?.let { back(); true } ?: false
            // The keyboard's action key (search, go, done: as the focused field's IME options name it).
            "enter" -> (windows().reversed().firstNotNullOfOrNull { it.findFocus() } as? EditText)?.let { it.onEditorAction(it.imeOptions and EditorInfo.IME_MASK_ACTION); true } ?: false
            "scroll" -> scroll(arg)
            "open" -> open(Uri.parse(arg))
            "wait" -> { settle(arg.toDoubleOrNull() ?: 1.0); true }
            "till" -> till(arg)
            // The system's permission dialog: the user allows what the app asked for (PermissionDialog).
            "allow" -> front?.let(PermissionDialog::allow) ?: false
            // The user holds the camera to a QR code that holds the text (HostCamera).
            "scan" -> HostCamera.point(arg)
            // The user holds the camera to a face (`face`), or to the white wall behind it (`face:blank`): HostCamera.
            "face" -> HostCamera.face(arg == "blank")
            // The web page's script, which Robolectric's WebView does not run: it calls the app's bridge as the page's load or button would.
            "js" -> script(arg.substringBefore('='), arg.substringAfter('=', ""))
            // The user taps the notification that shows the text, in the notification bar.
            "notification" -> notification(arg)
            else -> { print("unknown step '$step' (tap:TEXT, hold:TEXT, swipe:TEXT, type:LABEL=TEXT, scroll:TEXT, open:URI, allow, scan:TEXT, face[:blank], js:EVENT=PARAMETER, back, enter, wait:SECONDS, till:AMOUNT, notification:TEXT)"); false }
        }
    }

    /** Calls `event(name, parameter)` on the bridge ("jsInterface") the app added to the front WebView, from another thread, as a page's script does. */
    private fun script(name: String, parameter: String): Boolean {
        val view = windows().reversed().flatMap(::all).filterIsInstance<WebView>().firstOrNull { it.isAttachedToWindow } ?: return false
        val bridge = shadowOf(view).getJavascriptInterface("jsInterface") ?: return false
        val call = Thread { bridge.javaClass.getMethod("event", String::class.java, String::class.java).invoke(bridge, name, parameter) }
        call.start()
        call.join()
        return true
    }

    private val pages = HashMap<WebView, String>()
    private val loaded = mutableListOf<String>()
    private var toast: android.widget.Toast? = null

    /** Notes what each WebView of the app loaded since the last look (the host looks at each frame): a page or a script. */
    private fun webLoads() {
        for (view in windows().flatMap(::all).filterIsInstance<WebView>().filter { it.isAttachedToWindow }) {
            val url = shadowOf(view).lastLoadedUrl ?: continue
            if (pages.put(view, url) != url) loaded += url
        }
    }

    /** What the WebViews loaded since the last screen: a web page, fetched through the server's proxy as the device's WebView loads it (its text printed), or a script the app ran on it. */
    private fun webPage(url: String) {
        if (url.startsWith("javascript:")) { print("  web script: $url"); return }
        val text = runCatching {
            val (host, port) = proxy!!.split(':')
            URL(url).openConnection(Proxy(Proxy.Type.HTTP, InetSocketAddress(host, port.toInt()))).getInputStream().bufferedReader().readText()
                .replace(Regex("(?s)<(script|style).*?</\\1>"), " ").replace(Regex("<[^>]+>"), " ").replace(Regex("\\s+"), " ").trim()
        }.getOrElse { "not loaded ($it)" }
        print("  web page $url: $text")
    }

    /**
     * The shop's till, outside the app: it scans the QR code that the screen in front shows (the pay code) and charges
     * [amount] (yuan) for it at the server stand-in's till (`POST /till/paycode`), printing the till's answer.
     */
    private fun till(amount: String): Boolean {
        val screen = capture(windows().lastOrNull() ?: return false)
        val pixels = IntArray(screen.width * screen.height).also { screen.getPixels(it, 0, screen.width, 0, 0, screen.width, screen.height) }
        val code = runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(screen.width, screen.height, pixels)))).text }
            .getOrNull() ?: return false.also { print("  (the till sees no code on the screen)") }
        val cents = amount.toBigDecimal().movePointRight(2).toLong()
        val till = URL("http://${proxy ?: return false}/till/paycode").openConnection(Proxy.NO_PROXY) as HttpURLConnection
        till.requestMethod = "POST"
        till.doOutput = true
        till.outputStream.use { it.write("{\"code\":\"$code\",\"amountInCent\":$cents}".toByteArray()) }
        print("  till: code $code, $amount -> ${till.inputStream.bufferedReader().readText()}")
        return true
    }

    /** The notification bar's notifications, as the device shows them: each one's title and text. */
    private fun notifications() = app.getSystemService(NotificationManager::class.java)!!.activeNotifications.map { shown ->
        shown to listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).mapNotNull { shown.notification.extras.getCharSequence(it)?.toString() }.joinToString(": ")
    }

    /** A tap on the notification that shows [text]: the system sends its content intent and takes an auto-cancel one away. */
    private fun notification(text: String): Boolean {
        val (shown, _) = notifications().firstOrNull { text in it.second } ?: return false
        if (shown.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) app.getSystemService(NotificationManager::class.java)!!.cancel(shown.tag, shown.id)
        shown.notification.contentIntent?.send() ?: return false
        return true
    }

    private fun launch(intent: Intent) {
        val name = intent.component?.className
        val type = runCatching { Class.forName(name!!, true, app.classLoader).asSubclass(Activity::class.java) }.getOrNull()
        if (type == null) { print("  (an outside app would open: $intent)"); return }
        print("  (starts ${type.simpleName})")
        activities.lastOrNull()?.takeUnless { it.get().isFinishing }?.pause()?.stop()
        activities += Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * A link the user opens (another app's, a browser's): the activity whose intent filter takes it, as Android resolves
     * it; a single-task activity that runs gets it as a new intent, with the activities above it closed.
     */
    private fun open(uri: Uri): Boolean {
        // An intent: link is a whole intent (a component, extras), as a developer's `adb shell am start` gives it.
        val intent = if (uri.scheme == "intent") Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
            else Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: return false.also { print("  (no activity of the app takes $uri)") }
        intent.setClassName(target.packageName, target.name)
        val running = activities.indexOfFirst { it.get().javaClass.name == target.name && !it.get().isFinishing }
        if (running < 0 || target.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) { launch(intent); return true }
        val front = activities.size == running + 1
        while (activities.size > running + 1) activities.removeAt(activities.size - 1).pause().stop().destroy()
        if (front) activities[running].pause().newIntent(intent).resume() else activities[running].newIntent(intent).restart().resume()
        return true
    }

    /**
     * What a step looks for may show later than the second after the step before, on a busy machine (a server's answer):
     * the app runs on, a tenth of a second at a time, until the step finds it, for at most a minute of wall-clock time.
     */
    private fun awaited(step: String): Boolean {
        if (step.substringBefore(':') !in setOf("tap", "hold", "swipe", "type", "enter", "scroll", "allow", "scan", "face", "js", "notification")) return false
        val end = System.nanoTime() + 60_000_000_000L
        while (System.nanoTime() < end) { settle(0.1); if (play(step)) return true }
        return false
    }

    /** Scrolls the front screen's scrollable content down, then up, a half screen at a time, until [text] shows; false if it never does. */
    private fun scroll(text: String): Boolean {
        // Down first, then up: a list may open past its first rows (the orders tab shows today's orders first).
        for (direction in intArrayOf(1, -1)) for (round in 1..20) {
            if (find(text) != null) return true
            val root = windows().lastOrNull() ?: return false
            val compose = (listOf(root) + ((root as? ViewGroup)?.let(::all) ?: emptyList())).filterIsInstance<ViewRootForTest>().firstNotNullOfOrNull { owner ->
                val nodes = mutableListOf<SemanticsNode>()
                fun walk(n: SemanticsNode) { nodes += n; n.children.forEach(::walk) }
                walk(owner.semanticsOwner.unmergedRootSemanticsNode)
                nodes.filter { SemanticsActions.ScrollBy in it.config && it.layoutInfo.isPlaced }.maxByOrNull { it.size.height }
            }
            val moved = if (compose != null) compose.config[SemanticsActions.ScrollBy].action!!.invoke(0f, direction * compose.size.height / 2f)
            else all(root).filter { it.isShown && it.canScrollVertically(direction) }.maxByOrNull { it.height }?.let { it.scrollBy(0, direction * it.height / 2); true } ?: false
            if (!moved) break
            settle(0.5)
        }
        return find(text) != null
    }

    /** Runs the app for [seconds] of its clock, following the activities it starts and finishes. */
    private fun settle(seconds: Double) {
        repeat((seconds * 10).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            online()
            webLoads()
            Thread.sleep(30)
            while (true) {
                val started = shadowOf(app).nextStartedActivity
                if (started != null) { launch(started); continue }
                // A finishing activity under the front one (stopped already) is destroyed too, as Android destroys it.
                val finished = activities.lastOrNull { it.get().isFinishing } ?: break
                val front = finished === activities.last()
                activities.remove(finished)
                (if (front) finished.pause().stop() else finished).destroy()
                // As Android closes the windows a destroyed activity left open (a dialog it did not dismiss, whose spinner
                // would run on).
                for (window in views().filter { activityOf(it.context) === finished.get() && it.isAttachedToWindow })
                    finished.get().windowManager.removeViewImmediate(window)
                if (front) activities.lastOrNull()?.takeUnless { it.get().isFinishing }?.restart()?.resume()
            }
        }
    }

    /** Every window's root view, in the order they were added. */
    private fun views(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>)
            .filterIsInstance<View>()
    }

    /** The windows of the front activity, its own first and the dialogs over it after. */
    private fun windows(): List<View> {
        val activity = front ?: return emptyList()
        val all = views()
        val own = all.indexOf(activity.window.decorView)
        // A window of an activity under the front one (its dialog) is hidden with it, as Android hides a stopped activity's windows.
        return if (own < 0) listOf(activity.window.decorView) else all.drop(own).filterIsInstance<View>()
            .filter { it.isShown && activityOf(it.context).let { owner -> owner == null || owner === activity } }
    }

    private fun activityOf(context: Context?): Activity? =
        context as? Activity ?: (context as? ContextWrapper)?.let { activityOf(it.baseContext) }

    /** The texts [root] shows, in order: each TextView's and each composed text of its Compose content. */
    private fun texts(root: View): List<Pair<String, () -> Pair<Float, Float>>> = when {
        !root.isShown -> emptyList()
        // Compose lays out in its draw pass, which Robolectric's frames leave out: lay it out as a frame would.
        root is ViewRootForTest -> root.run { measureAndLayoutForTest(); composed(semanticsOwner.unmergedRootSemanticsNode, root) }
        // A view's text shows only where its list (a day pager's other pages, rows scrolled away) does not clip it away.
        root is TextView -> if (!root.getGlobalVisibleRect(android.graphics.Rect())) emptyList() else
            listOfNotNull(root.text?.toString()?.takeIf { it.isNotBlank() }?.let { it to { center(root) } }) +
            listOfNotNull(root.hint?.toString()?.takeIf { root is EditText && root.text.isEmpty() }?.let { it to { center(root) } }) +
            // A check box or switch that shows no text reads as its state, as a Compose one does, and a tap there toggles it.
            listOfNotNull((root as? CompoundButton)?.takeIf { it.text.isNullOrBlank() }?.let { (if (it.isChecked) "switch on" else "switch off") to { center(root) } })
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composed(node: SemanticsNode, view: View): List<Pair<String, () -> Pair<Float, Float>>> {
        // What shows of it: a list's row cut off by what is pinned below the list shows only its strip above that.
        val bounds = node.boundsInWindow
        if (!node.layoutInfo.isPlaced || bounds.isEmpty || !bounds.overlaps(Rect(0f, 0f, view.rootView.width.toFloat(), view.rootView.height.toFloat())))
            return emptyList()
        val own = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() }) +
            // A switch or check box, which shows no text, reads as its state ("switch on"), and a tap there toggles it.
            listOfNotNull(node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { "switch " + it.name.lowercase() })
        return own.map { it to { bounds.center.x to bounds.center.y } } + node.children.flatMap { composed(it, view) }
    }

    /** The middle of what shows of [view] (a row cut off by its list shows only its strip inside it). */
    private fun center(view: View): Pair<Float, Float> {
        val shown = android.graphics.Rect()
        if (view.getGlobalVisibleRect(shown)) return shown.exactCenterX() to shown.exactCenterY()
        val at = IntArray(2).also(view::getLocationInWindow)
        return at[0] + view.width / 2f to at[1] + view.height / 2f
    }

    /** Where [text] shows, the front window first: exactly, else as a part of a longer text. */
    private fun find(text: String): Pair<View, Pair<Float, Float>>? {
        val shown = windows().reversed().map { root -> root to texts(root) }
        for (exact in listOf(true, false)) for ((root, list) in shown)
            list.firstOrNull { (t, _) -> if (exact) t == text else text in t }?.let { return root to it.second() }
        // A button that shows no text (an image) is found by the label it carries for the user, its content description.
        for ((root, _) in shown) all(root).firstOrNull { it.isShown && it.contentDescription?.toString() == text }?.let { return root to center(it) }
        // "TEXT#N": the N-th place that shows TEXT exactly, where several do (a button that repeats a line above it).
        val (wanted, nth) = Regex("(.+)#(\\d+)").matchEntire(text)?.destructured ?: return null
        return shown.flatMap { (root, list) -> list.filter { it.first == wanted }.map { root to it.second } }
            .getOrNull(nth.toInt() - 1)?.let { (root, at) -> root to at() }
    }

    private fun tap(root: View, point: Pair<Float, Float>, held: Long = 50) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time + if (action == MotionEvent.ACTION_UP) held else 0, action, point.first, point.second, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            // A held touch waits on the wall clock too: Compose times a long press with a coroutine delay, which runs on it.
            if (action == MotionEvent.ACTION_DOWN && held > 50) repeat((held / 10).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
            else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * A finger's left swipe from [point]: down, then moves 10 ms apart at a flick's pace (1,000 dp a second) to 80% of the
     * screen's width further left, or to the screen's edge, where it lifts while still moving, as a finger leaves the glass
     * (a finger that stops before it lifts flings nothing: a pager then goes back to its page unless dragged half a page).
     */
    private fun swipe(root: View, point: Pair<Float, Float>) {
        val time = SystemClock.uptimeMillis()
        val distance = (root.width * 0.8f).coerceAtMost(point.first - 1)
        val moves = Math.ceil(distance / (root.resources.displayMetrics.density * 10.0)).toInt().coerceAtLeast(2)
        for (step in 0..moves) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; moves -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(time, time + step * 10L, action, point.first - distance * step / moves, point.second, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    /** Types [value] into the field that shows [label] (its placeholder, or the label next before it), else the focused one. */
    private fun type(label: String?, value: String): Boolean {
        for (root in windows().reversed()) {
            // With no label: the focused field, else the one field on the screen (a user taps it first).
            val field = if (label == null) root.findFocus() as? EditText ?: composedField(root, null)
                    ?: all(root).filter { it is EditText && it.isShown }.singleOrNull()
                else viewField(root, label) ?: composedField(root, label)
            when (field) {
                is EditText -> { field.requestFocus(); field.setText(value); return true }
                is SemanticsNode -> {
                    field.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
                    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
                    // The typed text is laid out by the next frame, as a user's typing is, before an answer it sends
                    // comes back (a field focused again on that answer found the layout of the text before).
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); texts(root); return true
                }
            }
        }
        return false
    }

    private fun viewField(root: View, label: String): EditText? {
        var seen = false
        fun walk(v: View): EditText? {
            if (!v.isShown) return null
            if (v is EditText && (seen || v.hint?.toString()?.contains(label) == true)) return v
            if (v is TextView && label in v.text.toString()) seen = true
            return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        }
        return walk(root)
    }

    private fun composedField(view: View, label: String?): SemanticsNode? {
        val root = generateSequence(view) { it.parent as? View }.firstOrNull { it is ViewRootForTest } as ViewRootForTest?
            ?: (view as? ViewGroup)?.let { all(it).filterIsInstance<ViewRootForTest>().firstOrNull() } ?: return null
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { nodes += n; n.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        fun editable(n: SemanticsNode) = SemanticsActions.SetText in n.config
        if (label == null) return nodes.firstOrNull { editable(it) && it.config.getOrNull(SemanticsProperties.Focused) == true }
            ?: nodes.filter(::editable).singleOrNull()
        val at = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { label in it.text } }
        if (at < 0) return null
        return generateSequence(nodes[at]) { it.parent }.firstOrNull(::editable) ?: nodes.drop(at).firstOrNull(::editable)
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun back() {
        val root = windows().last()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) root.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
    }

    /** Prints the front screen's texts and saves it as a PNG, named by [step]. */
    private fun show(step: String) {
        val activity = front
        val shown = windows().flatMap { root -> texts(root).map { it.first } }
        screens += shown
        print("== $step: ${activity?.javaClass?.name ?: "no activity"}")
        shown.forEach { print("  $it") }
        webLoads()
        loaded.forEach(::webPage)
        loaded.clear()
        ShadowToast.getLatestToast()?.takeIf { it !== toast }?.let { shownToast ->
            toast = shownToast
            print("  toast: " + (shownToast.view?.let(::all)?.filterIsInstance<TextView>()?.joinToString(" ") { it.text } ?: ShadowToast.getTextOfLatestToast()))
        }
        notifications().forEach { print("  (notification) ${it.second}") }
        val decor = activity?.window?.decorView ?: return
        val png = File(out, "%02d-%s.png".format(screens.size - 1, step.replace(Regex("[^A-Za-z0-9]+"), "_").trim('_').take(40)))
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in windows()) {
            val params = root.layoutParams as? WindowManager.LayoutParams
            if (root !== decor && params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val at = IntArray(2).also(root::getLocationOnScreen)
            canvas.drawBitmap(capture(root), at[0].toFloat(), at[1].toFloat(), null)
        }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        print("  -> $png")
    }

    /** What the window of [root] shows: Robolectric's PixelCopy of the window (hardware rendered), else the view drawn. */
    private fun capture(root: View): Bitmap {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val window = runCatching { root.javaClass.getDeclaredField("mWindow").apply { isAccessible = true }.get(root) as Window }.getOrNull()
        if (window == null) { root.draw(Canvas(bitmap)); return bitmap }
        // The frame's drawing time is now, as a display's next frame's would be: a view animation (a dialog's slide) is
        // drawn where the clock has it (the window's drawing time stays 0 until its own frame, and an animation drawn at
        // 0 stays at its start).
        runCatching {
            val info = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(root)
            info.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }.setLong(info, SystemClock.uptimeMillis())
        }
        // A drawable's state change (a check box's tick) starts its animation at its first draw: drawn done, as the step's second has it.
        all(root).forEach { it.jumpDrawablesToCurrentState(); it.invalidate() }
        var copied = false
        PixelCopy.request(window, bitmap, { copied = it == PixelCopy.SUCCESS }, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        if (!copied) root.draw(Canvas(bitmap))
        return bitmap
    }
}
