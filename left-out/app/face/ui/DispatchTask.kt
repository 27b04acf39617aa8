// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
import android.hardware.camera2.TotalCaptureResult
import android.util.ArrayMap
import android.view.Choreographer
import app.actions.Action
import app.analysis.ImageAnalysisBuilder
import app.camera.UseCaseConfigBuilder
import app.capture.CaptureListener
import app.capture.CaptureRegistry
import app.capture.FileSession
import app.envelope.Envelope
import app.error.ErrorCallback
import app.provider.CameraBinder
import app.schedulers.TaskSchedulers
import app.serial.SerialExecutor
import app.task.TaskExecutor
import app.task.TaskFuture
import app.ui5.DisplayUtils
import app.ui6.StreamTracing
import app.viewtag.ViewTagRecorder
import io.sentry.B_2
import io.sentry.ILogger
import io.sentry.ISpan
import io.sentry.K1_2
import io.sentry.P_2
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SpotlightIntegration
import io.sentry.Y0_2
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.core.AnrIntegration
import io.sentry.android.core.PhoneStateBreadcrumbsIntegration
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration
import io.sentry.android.core.TempSensorBreadcrumbsIntegration
import io.sentry.android.core.W_2
import io.sentry.protocol.Contexts
import io.sentry.protocol.SentryId
import io.sentry.protocol.User
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPOutputStream
    // the integration is not used by the task itself
    @Suppress("UNUSED_PARAMETER")
    constructor(integration: ActivityLifecycleIntegration, firstSpan: ISpan?, secondSpan: ISpan?) :
            this(firstSpan, secondSpan, 7)

    /**
     * The flag is checked and the setup call is made under the same lock, so the call is skipped
     * once the flag is set. Kinds 8, 9 and 11 follow the same pattern.
     */
    private fun initOnce() {
        val low = target as TempSensorBreadcrumbsIntegration
        val options = payload as SentryOptions?
        synchronized(low.f) {
            if (!low.e) {
                low.a(options)
            }
        }
    }

        // Only kinds 0 to 28 have their own branch. Any other value, including a negative one,
        // falls through to the capture-registry branch.
                }
                return
            }
            2 -> {
                val recorder = target as ViewTagRecorder
                val views = payload as Array<View>
                // An id of -1 turns off that tag pass. The two passes are independent, so either
                // one can run alone.
                if (recorder.timestampTagId != -1) {
                    for (view in views) {
                        // Each view gets its own nanoTime reading, so the values differ slightly
                        // across the array.
                        view.setTag(recorder.timestampTagId, System.nanoTime())
                    }
                }
                if (recorder.clearedTagId != -1) {
                    for (view in views) {
                        view.setTag(recorder.clearedTagId, null)
                    }
                }
                return
            }
            3 -> {
                val executor = target as SerialExecutor
                val task = payload as Runnable
                // The finally block makes the serial queue advance even when the task throws. The
                // exception itself still propagates to the caller.
                try {
                    task.run()
                } finally {
                    executor.scheduleNext()
                }
                return
            }
            4 -> {
                (target as io.sentry.k_2).l(payload as K1_2?)
                return
            }
            5 -> {
                val owner = target as B_2
                (payload as P_2).i(owner.a.shutdownTimeoutMillis)
                return
            }
            6 -> {
                val integration = target as SpotlightIntegration
                val envelope = payload as Envelope?
                try {
                    val options = integration.a
                    // This throw is inside the outer try, so missing options end up logged as a
                    // connection error instead of escaping run().
                    if (options == null) {
                        throw IllegalArgumentException("SentryOptions are required to send envelopes.")
                    }
                    // the emulator reaches the host machine through 10.0.2.2
                    val connection = SpotlightIntegration.b(
                        if (options.spotlightConnectionUrl != null) integration.a.spotlightConnectionUrl
                        else if (io.sentry.util.f_2.a) "http://10.0.2.2:8969/stream"
                        else "http://localhost:8969/stream"
                    )
                    // A failed write is only logged. The finally block still reads the response
                    // code and releases the connection. If reading the code throws, the outer
                    // catch logs it.
                    try {
                        connection.outputStream.use { outputStream ->
                            GZIPOutputStream(outputStream).use { stream ->
                                integration.a.serializer.e(envelope, stream)
                            }
                        }
                    } catch (e: Throwable) {
                        integration.b.log(
                            SentryLevel.ERROR,
                            "An exception occurred while submitting the envelope to the Sentry server.", e
                        )
                    } finally {
                        val responseCode = connection.responseCode
                        integration.b.log(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", responseCode)
                        SpotlightIntegration.a(connection)
                    }
                } catch (e: Exception) {
                    integration.b.log(
                        SentryLevel.ERROR,
                        "An exception occurred while creating the connection to spotlight.", e
                    )
                }
                return
            }
            7 -> {
                ActivityLifecycleIntegration.b(target as ISpan?, payload as ISpan?)
                return
            }
            8 -> {
                // Same locked check-then-call pattern as initOnce.
                val integration = target as AnrIntegration
                val options = payload as SentryAndroidOptions?
                synchronized(integration.c) {
                    if (!integration.b) {
                        integration.a(options)
                    }
                }
                return
            }
            9 -> {
                val integration = target as PhoneStateBreadcrumbsIntegration
                val options = payload as SentryOptions?
                synchronized(integration.f) {
                    if (!integration.e) {
                        integration.a(options)
                    }
                }
                return
            }
            10 -> {
                val callbacks = target as W_2
                // compareAndSet lets the cleanup run at most once for a given flag, even if this
                // task is posted several times.
                if ((payload as AtomicBoolean).compareAndSet(false, true)) {
                    val provider = callbacks.d
                    synchronized(provider) {
                        val metrics = io.sentry.android.core.performance.e_2.b()
                        metrics.d.d()
                        metrics.c.d()
                        val application = provider.b
                        // Callbacks are unregistered only when both the application and the
                        // callbacks object are set. Otherwise only the two resets above take
                        // effect.
                        if (application != null) {
                            val lifecycleCallbacks = provider.c
                            if (lifecycleCallbacks != null) {
                                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
                            }
                        }
                    }
                }
                return
            }
            11 -> {
                val integration = target as SystemEventsBreadcrumbsIntegration
                val options = payload as SentryOptions?
                synchronized(integration.f) {
                    if (!integration.e) {
                        integration.a(options as SentryAndroidOptions?)
                    }
                }
                return
            }
            12 -> {
                initOnce()
                return
            }
            13 -> {
                val collector = target as io.sentry.android.core.internal.util.k_2
                val logger = payload as ILogger
                try {
                    // If this fails, the field keeps its previous value and the error is only
                    // logged.
                    collector.j = Choreographer.getInstance()
                } catch (e: Throwable) {
                    logger.log(
                        SentryLevel.ERROR,
                        "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", e
                    )
                }
                return
            }
            14 -> {
                val task = target as F_2
                val options = payload as SentryOptions
                try {
                    // Every Throwable, Errors included, is caught and logged, so a failing task
                    // does not reach the executor thread. Kind 15 does the same.
                    task.run()
                } catch (e: Throwable) {
                    options.logger.log(SentryLevel.ERROR, "Failed to execute task " + "WindowRecorder.capture", e)
                }
                return
            }
            15 -> {
                val task = target as F_2
                val options = payload as SentryOptions
                try {
                    task.run()
                } catch (e: Throwable) {
                    options.logger.log(
                        SentryLevel.ERROR,
                        "Failed to execute task " + "ReplayIntegration.finalize_previous_replay", e
                    )
                }
                return
            }
            16 -> {
                val observer = target as io.sentry.cache.e_2
                val user = payload as User?
                if (user == null) {
                    io.sentry.cache.a_2.a(observer.a, ".scope-cache", "user.json")
                } else {
                    observer.j(user, "user.json")
                }
                return
            }
            17 -> {
                (target as io.sentry.cache.e_2).j(payload as Map<*, *>?, "tags.json")
                return
            }
            18 -> {
                (target as io.sentry.cache.e_2).j(payload as Contexts?, "contexts.json")
                return
            }
            19 -> {
                (target as io.sentry.cache.e_2).j(payload as Collection<*>?, "breadcrumbs.json")
                return
            }
            20 -> {
                (target as io.sentry.cache.e_2).j(payload as SentryId?, "replay.json")
                return
            }
            21 -> {
                val observer = target as io.sentry.cache.e_2
                val transaction = payload as String?
                if (transaction == null) {
                    io.sentry.cache.a_2.a(observer.a, ".scope-cache", "transaction.json")
                } else {
                    observer.j(transaction, "transaction.json")
                }
                return
            }
            22 -> {
                val observer = target as io.sentry.cache.e_2
                val task = payload as Runnable
                try {
                    task.run()
                } catch (e: Throwable) {
                    observer.a.logger.log(SentryLevel.ERROR, "Serialization task failed", e)
                }
                return
            }
            23 -> {
                val event = target as io.sentry.okhttp.a_2
                val timestamp = payload as Y0_2?
                if (!event.g.get()) {
                    // while some child span is still running, only a finished root span skips finishing
                    if (event.b.values.any { !(it as ISpan).isFinished }) {
                        val rootSpan = event.d
                        if (rootSpan != null && rootSpan.isFinished) {
                            return
                        }
                    }
                    // This is reached when every child span has finished, or when the root span is
                    // null or still open.
                    io.sentry.okhttp.a_2.b(event, timestamp, null, 2)
                return
            }
            27 -> {
                val session = target as FileSession
                val callback = payload as ErrorCallback?
                val timestamp = session.timestamp()
                TaskExecutor.propagate(
                    true,
                    StreamTracing.wrap(io.sentry.instrumentation.file.b_2(timestamp, session)),
                    callback,
                    TaskSchedulers.io()
                )
                return
            }
            28 -> {
                val session = target as FileSession
                val callback = payload as androidx.camera.core.impl.l_2?
                val tracker = session.tracker
                (tracker.set as HashSet<Any?>).remove(callback)
                (tracker.map as ArrayMap<Any?, Any?>).remove(callback)
                return
            }
            else -> {
                val registry = target as CaptureRegistry
                val result = payload as TotalCaptureResult?
                val removed = HashSet<CaptureListener>()
                val listeners = registry.listeners as HashSet<CaptureListener>
                for (listener in listeners) {
                    if (listener.matches(result)) {
                        removed.add(listener)
                    }
                }
                if (!removed.isEmpty()) {
                    listeners.removeAll(removed)
                }
