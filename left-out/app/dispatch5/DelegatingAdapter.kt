// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
import actions.ActionCallback
import android.text.Layout
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.camera.core.impl.E0_2
import androidx.camera.core.impl.F0_2
import androidx.camera.core.impl.N0_2
import androidx.camera.core.impl.P0_2
import androidx.recyclerview.widget.RecyclerView
import app.animation2.TaggedDispatcher
import app.balance.SpringFloatSpec
import app.collections.AlertDialogBuilder
import app.compat.PanelState
import app.compat.ServiceHost
import app.dispatch2.ApiCache
import kotlinx.coroutines.flow.MutableStateFlow
import app.flow.StateFlows
import app.stage.FinalStage
import app.stage.InitialStage
import app.stage.RankedStage
import app.stage.ReplaceableStage
import app.stage.Stage
import app.ui5.TextComposables
import app.ui6.DateFormatter
import emitters.CompletionEmitter
import http.Endpoint
import http.Url
import io.sentry.I_2
import io.sentry.j0_2
import io.sentry.j1_2
import io.sentry.l1_2
import io.sentry.vendor.gson.stream.c_2
import menu.MenuCallback
import menu.MenuModel
import network.ConnectPlan
import network.Connection
import network.ConnectionPlanner
import network.DefaultConnectionPlanner
import options.OptionsBuilder
import queue.PlanDeque
import reactive.CompletionSource
import scroll.ScrollTarget
import scrolling.AnimationOutcome
import scrolling.ApproachAnimator
import scrolling.ApproachBehavior
import taskqueue.PendingTask
import taskqueue.SuccessCallback
import java.io.File
import java.net.InetAddress
import java.net.URI
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicIntegerArray

class DelegatingAdapter(
    @JvmField var target: Any?,
    @JvmField val kind: Int
) : HomeViewModel, ViewBinding, androidx.appcompat.widget.p_2, androidx.recyclerview.widget.E_2,
    OnFailureListener, OnSuccessListener, com.google.android.material.button.a_2, ApiCallback,
    ApproachBehavior, CompletionSource, SingleObserver, MenuCallback, ConnectionPlanner, io.sentry.P_2,
    io.sentry.android.replay.util.b_2, SuccessCallback, Consumer {

    /**
     * Kind 23 gets a single-thread scheduled executor, and kind 27 gets a state flow starting at
     * InitialStage. Every other kind gets a latch with a count of 1. The marker only selects this
     * overload.
     */
    constructor(marker: Byte, kind: Int) : this(
        when (kind) {
            23 -> Executors.newSingleThreadScheduledExecutor(io.sentry.y_2(1))
            27 -> StateFlows.create(InitialStage)
            else -> CountDownLatch(1)
        },
        kind
    )
    /**
     * The values are copied into a new HashMap before wrapping. Later changes to source.values do
     * not show through, and the map cannot be modified through this instance.
     */
    constructor(source: OptionsBuilder) : this(
        Collections.unmodifiableMap(HashMap(source.values)),
        9
    )

    constructor(group: ViewGroup) : this(group.overlay, 11)

    constructor(maxDepth: Int) : this(AlertDialogBuilder(maxDepth), 22)

    constructor(name: String) : this(LinkedHashMap<String, N0_2>(), 4)

    /**
     * A spring spec is used only when s is non-null. Either spec is wrapped in an ApiCache.
     */
    constructor(f1: Float, f2: Float, s: CardController?) : this(
        ApiCache(if (s != null) SpringFloatSpec(f1, f2, s) else TaggedDispatcher(f1, f2)),
        0
    )

    override fun getStateFlow(): PlanDeque = (target as DefaultConnectionPlanner).pendingPlans

    override fun handleEvent(q: Connection): Boolean = (target as DefaultConnectionPlanner).handleEvent(q)

    override fun getSnapshot(): ConnectPlan = (target as DefaultConnectionPlanner).createPlan()

    override fun D(positionStart: Int, itemCount: Int) {
        (target as CardAdapter).adapter.d(positionStart, itemCount)
    }

    /**
     * The delay is in milliseconds.
     */
    override fun F(runnable: Runnable, delay: Long): Future<*> =
        (target as ScheduledExecutorService).schedule(runnable, delay, TimeUnit.MILLISECONDS)

    override fun G(line: Int): Int = (target as Layout).getEllipsisCount(line)

    fun buildEnabledConfig(): E0_2 {
        val config = E0_2()
        val sb = ArrayList<String?>()
        for (entry in (target as LinkedHashMap<*, *>).entries) {
            val ua = entry.value as N0_2
            if (ua.e) {
                config.a(ua.a)
                sb.add(entry.key as String?)
            }
        }
        sb.toString()
        return config
    /**
     * A new unmodifiable list is built on every access, in map insertion order.
     */
    val enabledUseCases: MutableCollection<Any?>
        get() {
            val result = ArrayList<Any?>()
            for (entry in (target as LinkedHashMap<*, *>).entries) {
                val ua = entry.value as N0_2
                if (ua.e) {
                    result.add(ua.a)
                }
            }
            return Collections.unmodifiableCollection(result)
        }

    val enabledUseCaseIds: MutableCollection<Any?>
        get() {
            val result = ArrayList<Any?>()
            for (entry in (target as LinkedHashMap<*, *>).entries) {
                val ua = entry.value as N0_2
                if (ua.e) {
                    result.add(ua.b)
                }
            }
            return Collections.unmodifiableCollection(result)
        }

    val state: Stage
        get() = (target as MutableStateFlow).value as Stage

    /**
     * A key that is absent reports false rather than throwing.
     */
    fun isUseCaseEnabled(key: String?): Boolean {
        if (!(target as LinkedHashMap<*, *>).containsKey(key)) {
            return false
        }
        val ua = (target as LinkedHashMap<String?, N0_2?>)[key]!!
        return ua.e
    /**
     * The child is passed to recyclerView.r and its animation is cleared before removal. When no
     * child exists at index, only removeViewAt runs.
     */
    fun removeChildAt(index: Int) {
        val recyclerView = (target as RecyclerView)
        val child = recyclerView.getChildAt(index)
        if (child != null) {
            recyclerView.r(child)
            child.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    /**
     * Branch order matters. Char is turned into a one-character string before the String check,
     * and j0_2 values serialize themselves. Collections are handled before arrays and maps, and
     * the enum check comes after every specific type. Date and TimeZone failures are logged and
     * written as null instead of aborting the whole write.
     */
    fun writeValue(writer: j1_2, logger: I_2, value: Any?) {
        val w = writer.b as c_2

        if (value == null) {
            w.m()
        } else if (value is Char) {
            writer.Q(value.toString())
        } else if (value is String) {
            writer.Q(value)
        } else if (value is Boolean) {
            writer.R(value)
        } else if (value is Number) {
            writer.P(value)
        } else if (value is Date) {
            try {
                writer.Q(DateFormatter.format(value))
            } catch (ex: Exception) {
                logger.f(l1_2.ERROR, "Error when serializing Date", ex)
                w.m()
            }
        } else if (value is TimeZone) {
            try {
                writer.Q(value.id)
            } catch (ex: Exception) {
                logger.f(l1_2.ERROR, "Error when serializing TimeZone", ex)
                w.m()
            }
        } else if (value is j0_2) {
            value.serialize(writer, logger)
        } else if (value is Collection<*>) {
            writeCollection(writer, logger, value)
        } else if (value.javaClass.isArray) {
            // Arrays.asList wraps the array without copying it before it is written as a
            // collection.
            // A primitive array can't be cast to an object array; it is boxed element by element.
            writeCollection(writer, logger, if (value is Array<*>) Arrays.asList(*(value as Array<Any?>))
                else List(java.lang.reflect.Array.getLength(value)) { java.lang.reflect.Array.get(value, it) })
        } else if (value is Map<*, *>) {
            writeMap(writer, logger, value as Map<Any?, Any?>)
        } else if (value is Locale) {
            val locale = value
            writer.Q(locale.toString())
        } else if (value is AtomicIntegerArray) {
            // Elements are read one at a time, so the list is not an atomic snapshot of the whole
            // array.
            val list = ArrayList<Int>(value.length())
            for (i in 0 until value.length()) {
                list.add(value.get(i))
            }
            writeCollection(writer, logger, list)
        } else if (value is AtomicBoolean) {
            writer.R(value.get())
        } else if (value is URI) {
            writer.Q(value.toString())
        } else if (value is InetAddress) {
            writer.Q(value.toString())
        } else if (value is UUID) {
            writer.Q(value.toString())
        } else if (value is Currency) {
            writer.Q(value.toString())
        } else if (value is Calendar) {
            // A Calendar is written as an object built from its converted field map.
            writeMap(writer, logger, io.sentry.util.b_2.a(value) as Map<Any?, *>)
        } else if (value.javaClass.isEnum) {
            writer.Q(value.toString())
        } else {
            // Unknown types are converted through the AlertDialogBuilder target and written
            // recursively. If conversion throws, the placeholder "[OBJECT]" is written so the
            // output stays well formed.
            try {
                writeValue(writer, logger, (target as AlertDialogBuilder).toSerializable(logger, value))
            } catch (ex: Exception) {
                logger.f(l1_2.ERROR, "Failed serializing unknown object.", ex)
                writer.Q("[OBJECT]")
            }
        }
    }

    /**
     * Opens the array scope by hand on the writer's nesting stack, then writes each element
     * through writeValue so nested values get the same type dispatch.
     */
    fun writeCollection(
        writer: j1_2,
        logger: I_2,
        collection: Collection<*>
    ) {
        val w = writer.b as c_2
        w.D()
        w.a()
        // Grow the nesting stack before pushing the array scope
        if (w.c == w.b.size) {
            // The stack doubles when full, so a full stack of 4 scopes grows to 8 before the new
            // scope is pushed.
            w.b = Arrays.copyOf(w.b, w.c * 2)
        }
        w.b[w.c++] = 1
        w.a.write('['.code)

        for (element in collection) {
            writeValue(writer, logger, element)
        }

        // Pops the array scope and writes the closing bracket, matching the push above.
        w.b(1, 2, ']')
    }

    /**
     * Only String keys are written. Entries with any other key type are skipped without logging.
     */
    fun writeMap(writer: j1_2, logger: I_2, map: Map<Any?, *>) {
        writer.w()
        for (key in map.keys) {
            if (key is String) {
                writer.F(key)
                val value = map[key]
                writeValue(writer, logger, value)
            }
        }
        writer.B()
    }

    /**
     * Retries until compareAndSet succeeds against the value read in the same pass, so a
     * concurrent update is never overwritten with a stage derived from a stale value.
     */
    fun updateState(newState: Stage) {
        while (true) {
            val current = (target as MutableStateFlow).value
            val next = current as Stage
            // A final stage is kept; a ranked stage only yields to a higher level
            val clampedNext: Stage = when (next) {
                is ReplaceableStage, InitialStage -> newState
                is RankedStage -> {
                    // Only a strictly higher level replaces a ranked stage. Current level 2 with
                    // new level 3 gives the new stage; new level 2 keeps the current one.
                    if (newState.level > next.level) newState else next
                }
                is FinalStage -> next
                else -> throw NoWhenBranchMatchedException()
            }
            if ((target as MutableStateFlow).compareAndSet(current, clampedNext)) {
                return
            }
        }
    }

    override fun isAvailable(): Boolean {
        return (target as DefaultConnectionPlanner).call.isCanceled()
    }

    /**
     * Unknown keys are ignored rather than added. The replacement entry keeps the previous e and f
     * flags, so updating an entry's configuration does not change them.
     */
    fun updateUseCaseEntry(
        key: String?,
        f0: F0_2?,
        p0: P0_2?,
        i: androidx.camera.core.impl.i?,
        list: MutableList<*>?
    ) {
        if (!(target as LinkedHashMap<*, *>).containsKey(key)) {
            return
        }
        val newEntry = N0_2(f0, p0, i, list)
        val previous = (target as LinkedHashMap<String?, N0_2?>)[key]!!
        newEntry.e = previous.e
        newEntry.f = previous.f
        (target as LinkedHashMap<String?, N0_2>)[key] = newEntry
    }

    override fun isReady(): Boolean {
        return false
        act.isLoadingRegulation = false
    override fun interpolateLong(
        interpolator: CardController?,
        start: CardController?,
        end: CardController?
    ): Long {
        return (target as ApiCache).interpolateLong(interpolator, start, end)

    override fun addListener(listener: Disposable?) {
        (target as AccountFragment).subscriptions.add(listener)
    }

    /**
     * Looks for the panel showing the root menu. Nothing happens when no such panel exists or
     * panelStates is null.
     */
    override fun updateMenuItems(root: MenuModel, isPrimaryActivity: Boolean) {
        val activity = target as ServiceHost
        val menu = root.getRootMenu()
        // This local shadows the target property for the rest of the method.
        val target = if (menu !== root) menu else root
        var visibleItem: PanelState? = null
        val visibleItems = activity.panelStates
        if (visibleItems != null) {
            for (i in visibleItems.indices) {
                val item = visibleItems[i]
                if (item != null && item.menu === target) {
                    visibleItem = item
                    break
                }
            }
        }
        if (visibleItem == null) {
            return
        }

        // For a sub-menu, listeners are notified before the panel is closed with true. For the
        // root menu, the caller's isPrimaryActivity flag is passed through.
        if (menu !== root) {
            activity.notifyPanelClosed(visibleItem.featureId, visibleItem, menu)
            activity.closePanel(visibleItem, true)
        } else {
            activity.closePanel(visibleItem, isPrimaryActivity)
        }
    }

    override fun getEndpoint(): Endpoint = (target as DefaultConnectionPlanner).endpoint
    override fun evaluateAt(
        animation: Long,
        interpolator: CardController?,
        start: CardController?,
        end: CardController?
    ): CardController? {
        return (target as ApiCache).evaluateAt(
            animation,
            interpolator,
            start,
            end
        )
    }

    override fun h(positionStart: Int, itemCount: Int) {
        (target as CardAdapter).adapter.c(positionStart, itemCount)
    }

    /**
     * Locks on the executor so concurrent shutdown and isClosed calls see a consistent state. A
     * second call returns at once.
     */
    override fun i(timeoutMillis: Long) {
        val executor = target as ScheduledExecutorService
        synchronized(executor) {
            if (executor.isShutdown) {
                return
            }
            executor.shutdown()
            try {
                // Waits up to timeoutMillis for queued tasks, then forces shutdown.
                if (!executor.awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS)) {
                    executor.shutdownNow()
                }
            } catch (ex: InterruptedException) {
                // On interrupt, shutdown is still forced and the thread's interrupt flag is
                // restored for the caller.
                executor.shutdownNow()
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun isClosed(): Boolean {
        val executor = target as ScheduledExecutorService
        synchronized(executor) {
            return executor.isShutdown
        }
    }

    override fun j(line: Int): Int {
        return (target as Layout).getLineTop(line)
    }

    override fun k(line: Int, offset: Int): Float {
        return (target as Layout).getPrimaryHorizontal(offset)
    }

    override fun openUrl(url: Url): Boolean {
        return (target as DefaultConnectionPlanner).openUrl(url)
    }

    }

    override fun n(positionStart: Int, itemCount: Int) {
        (target as CardAdapter).adapter.e(positionStart, itemCount)
    }

    override fun onMenuOpened(menu: MenuModel): Boolean {
        val activity = target as ServiceHost
        if (menu === menu.getRootMenu()) {
            if (activity.hasActionBar) {
                val customCallback = activity.window.callback
                if (customCallback != null && !activity.isDestroyed) {
                    customCallback.onMenuOpened(0x6c, menu)
                }
            }
        }
        return true
     * becomes visible. Any other kind releases the pending task's handle.
            else -> {
                ((target as ActionCallback).delegate as PendingTask).handle.release()
                return
            }
    }

    override fun p(line: Int): Int {
        return (target as Layout).getLineBottom(line)
    }

    override suspend fun animateValue(
        sampleCount: ScrollTarget,
        centerX: Float,
        centerY: Float,
        resultScale: (Float) -> Unit
    ): AnimationOutcome {
        val outcome = ApproachAnimator.animate(
            sampleCount,
            centerX,
            AnimationSpecs.create(0.0f, centerY, 28),
            target as DecaySpec,
            resultScale
        )
        return outcome as AnimationOutcome
    }

    override fun r(line: Int): Int {
        return (target as Layout).getLineStart(line)
    }

    override fun interpolate(
        interpolator: CardController?,
        start: CardController?,
        end: CardController?
    ): CardController? {
        return (target as ApiCache).interpolate(interpolator, start, end)
    }

    override fun submit(task: Runnable?): Future<*> {
        return (target as ScheduledExecutorService).submit(task)
    }

    override fun t(): Int {
        return (target as Layout).lineCount
    }

    override fun evaluateOverTime(
        animation: Long,
        interpolator: CardController?,
        start: CardController?,
        end: CardController?
    ): CardController {
        return (target as ApiCache).evaluateOverTime(
            animation,
            interpolator,
            start,
            end
        )
    }

    override fun v(positionStart: Int, itemCount: Int) {
        (target as CardAdapter).adapter.f(positionStart, itemCount)
    }

    /**
     * Completion is signalled whether or not the file was deleted.
     */
    override fun deleteFile(cb: CompletionEmitter) {
        (target as File).delete()
        cb.complete()
    }

    /**
     * Returns null when the text has no spans or no ForegroundColorSpan.
     */
    override fun x(): Int? {
        val layout = target as Layout
        val text = layout.text
        if (text !is Spanned) return null

        var maxLength = Int.MIN_VALUE
        var topColor: Int? = null

        // The color of the longest foreground span wins
        for (span in text.getSpans(0, layout.text.length, ForegroundColorSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            // Spans reporting -1 are no longer attached and are skipped.
            if (start != -1 && end != -1) {
                val length = end - start
                // Strictly greater, so among equally long spans the first returned wins.
                if (length > maxLength) {
                    maxLength = length
                    topColor = span.foregroundColor
                }
            }
        }

        // Alpha is forced opaque, so 0x80FF0000 becomes 0xFFFF0000.
        return if (topColor != null) topColor or 0xFF000000.toInt() else null
    }

    override fun y(line: Int): Int {
        return (target as Layout).getLineVisibleEnd(line)
