// Not built: roles of this R8-merged class that implement library-internal types, or that no app code builds (see README "Left out").
import account.AccountBindingHost
import analytics.EventDecorator
import android.content.Context
import android.content.SharedPreferences
import android.view.Surface
import androidx.camera.core.CameraX
import androidx.camera.core.DynamicRange
import androidx.camera.core.ImageProxy
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.view.PreviewStreamStateObserver
import androidx.concurrent.futures.CallbackToFutureAdapter
import callbacks.AccountBindCallback
import callbacks.CompleterCallback
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.OAuthTokenRequest
import com.lorrara.android.common.beans.OAuthToken
import com.lorrara.android.common.utils.DeviceIdHelper
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.views.NextValue
import consumers.CompleterConsumer
import dualprocessing.DualGlSurfaceProcessor
import executors.CameraExecutors
import futures.ChainedFuture
import futures.CompletedFutures
import futures.FutureUtils
import gl.GlChecks
import gl.TextureFormat
import handlers.ErrorHandler
import io.sentry.Baggage
import io.sentry.ITransaction
import io.sentry.JsonObjectReader
import io.sentry.PropagationContext
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.AnrV2Integration
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.cache.AndroidEnvelopeCache
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.cache.EnvelopeCache
import io.sentry.instrumentation.file.FileIOSpanManager
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import io.sentry.protocol.SentryId
import io.sentry.util.TracingUtils
import lifecycle.AsyncStep
import lifecycle.CameraProviderHost
import network.ApiClient
import org.mozilla.javascript.ContextAction
import org.mozilla.javascript.Script
import org.mozilla.javascript.optimizer.OptRuntime
import preview.CaptureResultCallback
import preview.TextureSurfaceProvider
import processing.GlSurfaceProcessor
import runtime.ProviderFunction
import tasks.IndexedRunnable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
    OnCompleteListener<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    SurfaceRequest.TransformationInfoListener,
    EventDecorator,
    IIdentifierListener,
    ScopeCallback,
    FileIOSpanManager.FileIOCallable<Any?>,
    Scope.IWithPropagationContext,
    ContextAction<Any?>,
    NextValue {
    /**
     * Kind 2 is read in attachCompleter to initialise the renderer of this processor.
     */
    constructor(processor: GlSurfaceProcessor, dynamicRange: DynamicRange) : this(processor, dynamicRange, 2)

    constructor(processor: DualGlSurfaceProcessor, dynamicRange: DynamicRange) : this(processor, dynamicRange, 4)

    /**
     * Kind 6 keeps cameraInfo and the callback list that attachCompleter appends to; the observer
     * is not stored.
     */
    constructor(
        cameraInfo: CameraInfoInternal,
        observer: PreviewStreamStateObserver,
        callbacks: ArrayList<*>
    ) : this(cameraInfo, callbacks, 6)

    override fun decorate(event: TrackEventHolder.TrackEvent) = decorateEvent(event)

    private fun decorateEvent(event: TrackEventHolder.TrackEvent) {
        val type = first as String
        val orderUniqueId = second as String
        event.properties.put("type", type)
        event.addParam("orderUniqueId", orderUniqueId)
    }

    override fun accept(propagationContext: PropagationContext) {
        val options = first as SentryOptions
        val scope = second as Scope
        var baggage = propagationContext.baggage
        if (baggage == null) {
            baggage = Baggage(options.logger)
            propagationContext.baggage = baggage
        }
        // Only mutable baggage is filled. The freeze below makes later calls leave it as is.
        if (baggage.isMutable) {
            val scopeContext = scope.propagationContext
            val user = scope.user
            val replayId = scope.replayId
            baggage.set("sentry-trace_id", scopeContext.traceId.toString())
            baggage.set("sentry-public_key", options.retrieveParsedDsn().publicKey)
            baggage.set("sentry-release", options.release)
            baggage.set("sentry-environment", options.environment)
            // The replay id is added only when the scope has a real one.
            if (SentryId.EMPTY_ID != replayId) {
                baggage.set("sentry-replay_id", replayId.toString())
            }
            // Transaction, sample rate and sampled are set to null here rather than copied from
            // the scope.
            baggage.set("sentry-user_segment", if (user != null) Baggage.getSegment(user) else null)
            baggage.set("sentry-transaction", null)
            baggage.set("sentry-sample_rate", null)
            baggage.set("sentry-sampled", null)
            baggage.freeze()
        }
    }

            else -> {
                val cache: EnvelopeCache = first as AndroidEnvelopeCache
                val options: SentryOptions = second as SentryAndroidOptions
                val timestamp = (value as AnrV2Integration.AnrV2Hint).timestamp()
                options.logger.log(SentryLevel.DEBUG, "Writing last reported ANR marker with timestamp %d", timestamp)
                val cacheOptions = cache.options
                val cacheDirPath = cacheOptions.cacheDirPath
                // With no cache dir the marker is skipped, not written elsewhere.
                if (cacheDirPath == null) {
                    cacheOptions.logger.log(SentryLevel.DEBUG, "Cache dir path is null, the ANR marker will not be written")
                } else {
                    val file = File(cacheDirPath, "last_anr_report")
                    try {
                        // The timestamp is stored as decimal text. Write errors are logged and not
                        // rethrown.
                        FileOutputStream(file).use { stream ->
                            stream.write(timestamp.toString().toByteArray(EnvelopeCache.UTF_8))
                            stream.flush()
                        }
                    } catch (e: Throwable) {
                        cacheOptions.logger.log(SentryLevel.ERROR, "Error writing the ANR marker to the disk", e)
                    }
                }
            }
    override fun onTransformationInfoUpdate(transformationInfo: SurfaceRequest.TransformationInfo) {
        val processor = first as GlSurfaceProcessor
        val surfaceRequest = second as SurfaceRequest
        var format = TextureFormat.DEFAULT
        // YUV input is used only when the request is 10-bit HDR and carries a camera transform.
        if (surfaceRequest.dynamicRange.is10BitHdr && transformationInfo.hasCameraTransform()) {
            format = TextureFormat.YUV
        }
        val renderer = processor.renderer
        // Must run on the renderer's GL thread after initialisation.
        GlChecks.checkInitialized(renderer.initialized, true)
        GlChecks.checkGlThread(renderer.glThread)
        // The texture is re-applied only when the format actually changes.
        if (renderer.inputFormat != format) {
            renderer.inputFormat = format
            renderer.applyTexture(renderer.textureId)
        }
    }

    @Throws(IOException::class)
    override fun call(): Any? {
        when (kind) {
            19 -> {
                val stream = first as SentryFileInputStream
                val buffer = second as ByteArray
                // Returns the byte count, or -1 at end of stream.
                return stream.delegate.read(buffer)
            }
            20 -> {
                val stream = first as SentryFileInputStream
                val result = second as AtomicInteger
                val read = stream.delegate.read()
                result.set(read)
                // The byte goes out through the AtomicInteger; the return value is 1 when a byte
                // was read and 0 at end of stream.
                return if (read != -1) 1 else 0
            }
            else -> {
                val stream = first as SentryFileOutputStream
                val buffer = second as ByteArray
                stream.delegate.write(buffer)
                // Reports the full buffer length as written.
                return buffer.size
            }
        }
    }

    override fun run(scope: Scope) {
        when (kind) {
            18 -> {
                val listener = first as SentryGestureListener
                val transaction = second as ITransaction
                // Check and set happen under the scope lock, so two gestures cannot both bind a
                // transaction.
                synchronized(scope.transactionLock) {
                    if (scope.transaction == null) {
                        scope.setTransaction(transaction)
                    } else {
                        listener.options.logger.log(
                            SentryLevel.DEBUG,
                            "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                            transaction.name
                        )
                    }
                }
            }
            else -> {
                val holder = first as TracingUtils.PropagationContextHolder
                val options = second as SentryOptions
                // The kind 23 handler acts as the IWithPropagationContext callback that fills the
                // baggage.
                holder.propagationContext = scope.withPropagationContext(MultiTaskHandler(options, scope, 23))
            }
        }
    }

    override fun nextValue(): Any? {
        val reader = second as JsonObjectReader
        // Tries Int, then Double, then Long, and returns the first that parses.
        return try {
            reader.nextInt()
        } catch (e: Exception) {
            try {
                reader.nextDouble()
            } catch (e2: Exception) {
                reader.nextLong()
            }
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            2 -> {
                val processor = first as GlSurfaceProcessor
                val dynamicRange = second as DynamicRange
                processor.runSafely(DeferredTask(processor, dynamicRange, completer), IndexedRunnable(3))
                // The returned string is only the future's debug label.
                return "Init GlRenderer"
            }
            4 -> {
                val processor = first as DualGlSurfaceProcessor
                val dynamicRange = second as DynamicRange
                processor.runSafely(DeferredTask(processor, dynamicRange, completer), IndexedRunnable(3))
                return "Init GlRenderer"
            }
            5 -> {
                val provider = first as CameraProviderHost
                val cameraX = second as CameraX
                // The future chain is built while holding the provider lock.
                synchronized(provider.lock) {
                    val chain = ChainedFuture.from(CompletedFutures.EMPTY)
                    val step = AsyncStep(ProviderFunction(cameraX, 20), 0)
                    val executor = CameraExecutors.defaultExecutor()
                    FutureUtils.addCallback(
                        FutureUtils.transformAsync(chain, step, executor),
                        CompleterCallback(completer, false, cameraX, 7),
                        CameraExecutors.defaultExecutor()
                    )
                }
                return "ProcessCameraProvider-initializeCameraX"
            }
            6 -> {
                val cameraInfo = first as CameraInfoInternal
                @Suppress("UNCHECKED_CAST")
                val callbacks = second as ArrayList<Any?>
                val callback = CaptureResultCallback(completer, cameraInfo)
                // The callback is kept in the list before it is registered with the camera.
                callbacks.add(callback)
                cameraInfo.addSessionCaptureCallback(CameraExecutors.defaultExecutor(), callback)
                return "waitForCaptureResult"
            }
            else -> {
                val provider = first as TextureSurfaceProvider
                val surface = second as Surface
                provider.surfaceRequest.provideSurface(surface, CameraExecutors.defaultExecutor(), CompleterConsumer(completer, 3))
                return "provideSurface[request=" + provider.surfaceRequest + " surface=" + surface + "]"
            }
        }
    }

    override fun onReady() {
        val host = first as AccountBindingHost
        val token = second as OAuthToken
        // The host is told a request started before the call is made.
        host.onRequestStart()
        ApiClient.call(LorraraRequest(1, false), "/accounts/rx", OAuthTokenRequest(token, 0))
            .withErrorHandler(ErrorHandler(16)).subscribe(AccountBindCallback(host, token, 27))
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                val analyzer = first as FrameAnalyzer
                val image = second as ImageProxy
                // The busy flag is cleared and the frame closed so the analyzer accepts the next
                // frame.
                analyzer.isProcessing.set(false)
                image.close()
            }
            else -> {
                val analyzer = first as scanner.ScanAnalyzer
                val image = second as ImageProxy
                analyzer.busy = false
                image.close()
            }
        }
    }

            else -> {
                val context = first as Context
                val preferences = second as SharedPreferences
                try {
                    val resultCode = MdidSdkHelper.InitSdk(
                        context.applicationContext, true, true, false, false,
                        MultiTaskHandler(preferences, emitter, 14)
                    )
                    LogUtils.debug("resultCode=$resultCode")
                    // For the codes logged as OK and delay, the result arrives later through
                    // onSupport. Any other code is recorded and the fallback id is emitted at
                    // once.
                    if (resultCode != 1008610) {
                        if (resultCode != 1008614) {
                            DeviceIdHelper.recordResultCode(resultCode)
                            emitter.onSuccess(DeviceIdHelper.getFallbackId(preferences))
                        } else {
                            LogUtils.debug("RESULT DELAY..")
                        }
                    } else {
                        LogUtils.debug("RESULT OK")
                    }
                } catch (e: NoClassDefFoundError) {
                    LogUtils.error("Couldn't find msa sdk ", e)
                    emitter.onError(e)
                } catch (e: InterruptedException) {
                    LogUtils.error("Waiting to read oaid from callback interrupted:", e)
                    emitter.onError(e)
                } catch (e: Throwable) {
                    LogUtils.error("Oaid reading process failed", e)
                    emitter.onError(e)
                }
            }
    override fun onSupport(supplier: IdSupplier?) {
        val mContext = first as SharedPreferences
        val appIdsUpdater = second as ResultEmitter
        val isSupport = supplier?.isSupported;
        LogUtils.debug("isSupport=$isSupport")
        val isLimited = supplier?.isLimited
        LogUtils.debug("isLimited=$isLimited")
        LogUtils.debug("oaid=${supplier?.oaid}")
        try {
            // The supplied id is used only when it is supported, not limited and present;
            // otherwise the fallback id is emitted.
            if (supplier != null && supplier.isSupported && !supplier.isLimited && supplier.oaid != null) {
                val oaid = supplier.oaid
                // An id made only of zeros is treated as unavailable
                if (oaid.any { it != '0' }) {
                    appIdsUpdater.onSuccess(supplier.oaid)
                    return
                }
            }
            appIdsUpdater.onSuccess(DeviceIdHelper.getFallbackId(mContext))
        } catch (e: Exception) {
            LogUtils.error("Fail to add", e)
            appIdsUpdater.onError(e)
        }
    }

    override fun run(cx: org.mozilla.javascript.Context): Any? {
        // Runs the script with the stored arguments in the given Rhino context.
        return OptRuntime.runMain(first as Array<String>, second as Script, cx)
    }
