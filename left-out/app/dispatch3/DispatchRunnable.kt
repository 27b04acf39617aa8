// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/dispatch3/DispatchRunnable.kt: the imports, the
// constructors and the run() kinds that nothing in the app builds (kind 11 is a QR-code role of another
// version whose classes exist nowhere). The built kinds 5, 9, 10 and 17 stay in the source file.
package app.dispatch3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.hardware.camera2.CameraCaptureSession
import android.util.ArrayMap
import android.view.Surface
import android.view.ViewGroup
import android.view.Window
import androidx.camera.core.impl.d0_2
import androidx.fragment.app.I0_2
import androidx.fragment.app.w0_2
import androidx.lifecycle.J_2
import androidx.recyclerview.widget.n0_2
import animation.EndActionListener
import barcode.EncodeException
import billing.BalanceRefundFragment
import billing.BillDetailFragment
import billing.TokenParams
import cafeteria.CafeteriaJsBridge
import cafeteria.QrCodeHost
import callbacks.CallbackForwarder
import camera.RenderFormat
import androidx.camera.core.SurfaceRequest
import camera2.CameraState
import camera2.CaptureControl
import checkout.CheckoutSdk
import com.amap.api.col._3sl.S0_2
import com.google.gson.j_2
import com.google.gson.k_2
import com.google.gson.m_2
import com.lorrara.android.common.api.requests.AccountRequest
import com.lorrara.android.common.api.requests.ApiRequests
import com.lorrara.android.common.api.requests.RequestConfig
import com.lorrara.android.common.utils.Logger
import core.AccountStore
import core.GsonHolder
import deferred.DeferredAction
import drawing.DrawTask
import dualcamera.DualSurfaceProcessor
import emitters.ResultEmitter
import emoji.FontMetadataLoader
import emoji.LoaderCallbackAdapter
import emoji.MetadataLoader
import emojiconfig.EmojiConfigFactory
import emojiconfig.LoaderCallback
import entries.EntryDispatcher
import favourites.FavouriteClickListener
import favourites.FavouriteItemHolder
import favourites.FavouritesPage
import favourites.SaveBarAction
import futures.Completer
import helpers.BillMapper
import helpers.ViewAnimations
import io.sentry.B1_2
import io.sentry.K0_2
import io.sentry.O1_2
import io.sentry.Q1_2
import io.sentry.android.core.B_2
import io.sentry.android.replay.ReplayIntegration
import io.sentry.l1_2
import java.io.BufferedWriter
import java.io.IOException
import java.io.StringWriter
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import lazyvalues.LazyValue
import navigation.FragmentEvent
import network.CallCallback
import network.CallResponse
import network.ExecutorCall
import payments.CheckoutCallback
import preview.SurfaceListener
import preview.SurfacePreview
import proxies.ListenerProxy
import reactive.DeferredSource
import registry.ListenerRegistry
import responses.FragmentResponseHandler
import results.ResultHandler
import session.SessionCallbackWrapper
import startup.BackgroundLoader
import startup.FragmentConsumer
import support.ActivityRefs
import timing.DrawCallback
import tools.ApiClient
import tools.PendingOrders
import tools.QrEncoder

class DispatchRunnable {

    /**
     * Builds task 1, which initializes the processor's renderer with the format and completes the
     * completer.
     */
    constructor(processor: SurfaceProcessor, format: RenderFormat, completer: Completer) :
        this(1, processor, format, completer) {
        val map: Map<*, *> = Collections.EMPTY_MAP
    }

    /**
     * Builds task 3, the same renderer initialization for the dual processor.
     */
    constructor(processor: DualSurfaceProcessor, format: RenderFormat, completer: Completer) :
        this(3, processor, format, completer) {
        val map: Map<*, *> = Collections.EMPTY_MAP
    }

    constructor(window: Window, originalCallback: Window.Callback, drawCallback: DrawCallback, integration: B_2) :
        this(15, window, originalCallback, drawCallback)

    override fun run() {
        when (taskId) {
            8 -> {
                val holder = firstArg as SurfacePreview
                val layer = secondArg as SurfaceRequest
                val listener = thirdArg as SurfaceListener
                val pictureRunner = holder.surfaceCallback
                // A request still held from earlier is declined before the new one is considered,
                // so at most one request stays pending.
                if (pictureRunner.request != null) {
                    Objects.toString(pictureRunner.request)
                    pictureRunner.request!!.decline()
                }
                // The detached flag refuses exactly one incoming request: the flag is cleared, the
                // request is declined and its completer is finished with null.
                if (pictureRunner.detached) {
                    pictureRunner.detached = false
                    layer.decline()
                    layer.completer.set(null)
                } else {
                    pictureRunner.request = layer
                    pictureRunner.listener = listener
                    val size = layer.resolution
                    pictureRunner.targetSize = size
                    // Resetting surfaceProvided makes the new request wait for a fresh surface.
                    // When it cannot complete yet, the holder is fixed to the requested
                    // resolution, e.g. 1280x720, so the next surface arrives at that size.
                    pictureRunner.surfaceProvided = false
                    if (!pictureRunner.tryToComplete()) {
                        pictureRunner.preview.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
            }
            11 -> {
                val codeView = (firstArg as QrCodeHost).codeView
                val emitter = secondArg as ResultEmitter
                val content = thirdArg as String
                try {
                    // The size passed is the smaller view dimension, so a 600x400 view passes 400.
                    // Encoding failures go to the emitter instead of being thrown.
                    emitter.onSuccess(QrEncoder.encode(Math.min(codeView.width, codeView.height), content))
                } catch (e: EncodeException) {
                    emitter.onError(e)
                }
            }
            12 -> {
                val target = firstArg as S0_2
                val oldSource = secondArg as d0_2?
                val newSource = thirdArg as d0_2
                val liveData: J_2 = target.b as androidx.lifecycle.M_2
                // A null old source is skipped. The new source is always passed on.
                if (oldSource != null) {
                    liveData.i(oldSource)
                }
                liveData.f(newSource)
            }
            13 -> {
                val container = firstArg as ViewGroup
                val view = secondArg as View
                val transitionInfo = thirdArg as androidx.fragment.app.d_2
                // The view's transition is ended on the container before the transition info is
                // handed on.
                container.endViewTransition(view)
                transitionInfo.c.a.c(transitionInfo)
            }
            // A released processor runs the first action and a live one runs the second. Case 4
            // follows the same rule.
            0 -> {
                val processor = firstArg as SurfaceProcessor
                val releasedAction = secondArg as Runnable
                val activeAction = thirdArg as Runnable
                if (processor.released) {
                    releasedAction.run()
                } else {
                    activeAction.run()
                }
            }
            1 -> {
                val handler = firstArg as SurfaceProcessor
                val successCallback = secondArg as RenderFormat
                val map: Map<String, String> = java.util.Collections.emptyMap()
                val output = thirdArg as Completer
                // Only RuntimeException is routed into the completer. Success completes it with
                // null, and any other Throwable leaves run with the completer unset.
                try {
                    handler.renderer.initialize(successCallback)
                    output.set(null)
                } catch (e: RuntimeException) {
                    output.setException(e)
                }
            }
            2 -> {
                val callback = firstArg as EntryDispatcher
                val fragment = secondArg as EntryOwner
                val entry = thirdArg as Map.Entry<*, *>
                callback.dispatch(fragment, entry)
            }
            3 -> {
                val handler = firstArg as DualSurfaceProcessor
                val successCallback = secondArg as RenderFormat
                val map: Map<*, *> = java.util.Collections.EMPTY_MAP
                val output = thirdArg as Completer
                try {
                    handler.renderer.initialize(successCallback)
                    output.set(null)
                } catch (e: RuntimeException) {
                    output.setException(e)
                }
            }
            4 -> {
                val task = firstArg as DualSurfaceProcessor
                val successCallback = secondArg as Runnable
                val failureCallback = thirdArg as Runnable
                if (task.released) {
                    successCallback.run()
                } else {
                    failureCallback.run()
                }
            }
            6 -> {
                val holder = firstArg as CallbackForwarder
                val callback = secondArg as CallCallback
                val response = thirdArg as CallResponse
                val call = holder.call as ExecutorCall
                // A call canceled after its response arrived reports IOException("Canceled")
                // instead of the response.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
            }
            7 -> {
                val holder = firstArg as CallbackForwarder
                val callback = secondArg as CallCallback
                val exception = thirdArg as Throwable
                callback.onFailure(holder.call as ExecutorCall, exception)
            }
            
            21 -> {
                val holder = firstArg as SessionCallbackWrapper
                val session = secondArg as CameraCaptureSession
                val surface = thirdArg as Surface
                holder.callback.onSurfacePrepared(session, surface)
            }
            
            14 -> {
                val fragment2 = firstArg as I0_2
                val fragment1 = secondArg as I0_2
                val transitionSet = thirdArg as androidx.fragment.app.n_2
                w0_2.a(fragment2.c, fragment1.c, transitionSet.o, transitionSet.n, false)
            }
            
            15 -> {
                val window = firstArg as Window
                val originalCallback = secondArg as Window.Callback
                val wrapper = thirdArg as DrawCallback
                // peekDecorView does not create the decor. While it is null nothing changes here,
                // and the window keeps its current callback.
                val decorView = window.peekDecorView()
                if (decorView != null) {
                    // The original callback is restored before the draw listener is attached to
                    // the decor view.
                    window.setCallback(originalCallback)
                    val listener = io.sentry.android.core.internal.util.e_2(decorView, wrapper)
                    decorView.getViewTreeObserver().addOnDrawListener(listener)
                }
            }
            16 -> {
                val bitmap = firstArg as Bitmap
                val recorder = secondArg as io.sentry.android.replay.p_2
                val callback = thirdArg as io.sentry.android.replay.viewhierarchy.d_2
                val canvas = Canvas(bitmap)
                canvas.setMatrix((recorder.j as LazyValue<*>).value as Matrix)
                callback.a(DrawTask(19, recorder, bitmap, canvas))
                // The copy is taken before the passed bitmap is recycled at the end, so the
                // caller's bitmap is unusable after run.
                val copy = bitmap.copy(Bitmap.Config.ARGB_8888, false)
                val integration: ReplayIntegration = recorder.d
                integration.I(copy)
                // recorder.m keeps only the latest copy, and the copy it replaces is recycled.
                val prev = recorder.m
                if (prev != null) {
                    prev.recycle()
                }
                recorder.m = copy
                recorder.k.set(false)
                bitmap.recycle()
            }
            18 -> {
                val analyzer = firstArg as io.sentry.android.replay.util.a_2
                val payload = secondArg as io.sentry.I0_2
                val capture = thirdArg as io.sentry.android.replay.h_2
                val sw = StringWriter()
                val bw = BufferedWriter(sw)
                analyzer.b.serializer.f(payload, bw)
                val json = sw.toString()
                capture.d(analyzer.a, json)
            }
            19 -> {
                val cache = firstArg as io.sentry.cache.e_2
                val transaction = secondArg as O1_2?
                val activeSpan = thirdArg as K0_2
                // Without a transaction, a fallback is built from the active span's trace and span
                // ids and marked "auto". Either way the result is written as trace.json.
                if (transaction == null) {
                    val parent = activeSpan.q
                    val fallback = O1_2(
                        parent.traceId as io.sentry.protocol.t_2,
                        parent.spanId as Q1_2,
                        "default", null, null
                    )
                    fallback.i = "auto"
                    cache.j(fallback, "trace.json")
                } else {
                    cache.j(transaction, "trace.json")
                }
            }
            20 -> {
                val callbackManager = firstArg as CaptureControl
                val executor = secondArg as Executor
                val tracker = thirdArg as androidx.camera.core.impl.l_2
                // The tracker is added to the callback set and mapped to its executor in the same
                // listenerManager.
                val listenerManager = callbackManager.callbackSet
                (listenerManager.callbacks as HashSet<androidx.camera.core.impl.l_2>).add(tracker)
                (listenerManager.executors as ArrayMap<androidx.camera.core.impl.l_2, Executor>)
                    .put(tracker, executor)
            }
            
            22 -> {
                val compat = firstArg as BackgroundLoader
                val config = secondArg as LoaderCallback
                val executor = thirdArg as ThreadPoolExecutor
                try {
                    // A missing font provider is turned into an exception so it takes the same
                    // failure path as load errors.
                    val provider = EmojiConfigFactory.create(compat.context) ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    
                    val requester = provider.b as FontMetadataLoader
                    // The executor is set under the loader's lock before load starts.
                    synchronized(requester.lock) {
                        requester.executor = executor
                    }
                    (provider.b as MetadataLoader).load(LoaderCallbackAdapter(config, executor))
                } catch (e: Throwable) {
                    // On any failure the callback is told and the executor is shut down, so it
                    // accepts no further tasks.
                    config.onFailed(e)
                    executor.shutdown()
                }
            }
            
            else -> {
                val cacheManager = firstArg as ListenerRegistry
                val listener = secondArg as CameraState
                val proxy = thirdArg as ListenerProxy
                Objects.toString(listener)
                // Only the proxy is removed from the listeners. The listener itself is only turned
                // into a string.
                cacheManager.listeners.remove(proxy)
            }
        }
    }
}
