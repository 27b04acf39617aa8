// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
import androidx.camera.core.impl.Q_2
import androidx.camera.core.impl.d0_2
import androidx.camera.core.impl.e0_2
import androidx.camera.view.d_2
import androidx.core.util.Consumer
import androidx.lifecycle.M_2
import androidx.lifecycle.h_2
import com.amap.api.col._3sl.S0_2
import camera.PreviewFrame
import camera.SurfaceProducerWrapper
import app.camera2.MultiTaskHandler
import dualprocessing.TextureBinding
import dualprocessing.TextureFrameListener
import glutil.GlChecks
import app.ui6.LongSparseHelper
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import preview.PreviewSurfaceState
import processing.SurfaceBinding
import processing.SurfaceFrameListener
import app.dispatch3.SurfaceProducer
import registry.CallbackRegistry
import registry.RegisteredCallback
import sparse.SparseArrayOwner
import surfaces.SurfaceAction
import util.Logger
import android.graphics.SurfaceTexture
import android.util.LongSparseArray
import android.view.Surface
            /**
             * Case 6 asks the producer for a surface on the binding's executor, passing a
             * SurfaceAction tagged 1 as its callback. It registers that surface with the renderer
             * and stores it in outputSurfaces under the producer, so the same producer can later
             * find it.
             */
            6 -> {
                val err = target as SurfaceBinding
                val filtered = arg as SurfaceProducer
                val subscriber = filtered.getSurface(
                    err.executor,
                    SurfaceAction(err, filtered, 1)
                )
                err.renderer.registerOutputSurface(subscriber)
                err.outputSurfaces[filtered] = subscriber
            }
            /**
             * Case 7 counts one more input surface on the binding. It then calls GlChecks on the
             * renderer's initialized flag and GL thread before making a SurfaceTexture on the
             * renderer's external texture id. The buffer size is set from the frame's resolution
             * before the Surface is wrapped and handed to the frame, so the frame's producer
             * writes images of that size.
             */
            7 -> {
                val err = target as SurfaceBinding
                val h_val = arg as PreviewFrame
                ++err.inputSurfaceCount
                val owner = err.renderer
                GlChecks.checkInitialized(owner.initialized as AtomicBoolean, true)
                GlChecks.checkGlThread(owner.glThread as Thread)
                val threadLocal = SurfaceTexture(owner.externalTextureId)
                val size = h_val.resolution
                threadLocal.setDefaultBufferSize(size.width, size.height)
                val key = Surface(threadLocal)
                val conf = err.executor
                h_val.addListener(conf, MultiTaskHandler(err, h_val, 3))
                h_val.provideSurface(key, conf, SurfaceFrameListener(err, h_val, threadLocal, key))
                // Frame-available callbacks go to the binding itself and are delivered on the
                // thread of its handler's Looper.
                threadLocal.setOnFrameAvailableListener(err, err.handler)
            }
            /**
             * Case 8 reads the consumer held in the AtomicReference at dispatch time, so whichever
             * consumer was set last is the one that receives the wrapped producer.
             */
            8 -> {
                val err = target as SurfaceProducer
                val filtered = arg as AtomicReference<Consumer<Any>>
                val weakPublishers = filtered.get()
                weakPublishers.accept(SurfaceProducerWrapper(err))
            }
            /**
             * Case 9 follows case 7, but the frame's isPrimary flag chooses the texture id and
             * where the new SurfaceTexture is kept.
             */
            9 -> {
                val err = target as TextureBinding
                val h = arg as PreviewFrame
                ++err.inputSurfaceCount
                val vox = err.renderer
                val n = h.isPrimary
                val pat = h.resolution
                GlChecks.checkInitialized(vox.initialized as AtomicBoolean, true)
                GlChecks.checkGlThread(vox.glThread as Thread)
                // For example, a frame with isPrimary false gets a SurfaceTexture on
                // secondaryTextureId and is stored as secondaryTexture.
                val tile = if (n) vox.primaryTextureId else vox.secondaryTextureId
                val pal = SurfaceTexture(tile)
                pal.setDefaultBufferSize(pat.width, pat.height)
                val handle = Surface(pal)
                h.provideSurface(handle, err.executor, TextureFrameListener(err, pal, handle))
                // Only the secondary texture gets a frame-available listener here; the primary one
                // is only stored.
                if (n) {
                    err.primaryTexture = pal
                } else {
                    err.secondaryTexture = pal
                    pal.setOnFrameAvailableListener(err, err.handler)
                }
            }
            /**
             * Case 10 does what case 6 does for a TextureBinding, with the SurfaceAction tagged 2.
             */
            10 -> {
                val err = target as TextureBinding
                val filtered = arg as SurfaceProducer
                val subscriber = filtered.getSurface(
                    err.executor,
                    SurfaceAction(err, filtered, 2)
                )
                err.renderer.registerOutputSurface(subscriber)
                err.outputSurfaces[filtered] = subscriber
            }
            14 -> {
                LongSparseHelper.fill(target as SparseArrayOwner, arg as LongSparseArray<*>)
            }
            16 -> {
                val callback = target as d_2
                val request = arg as PreviewFrame
                callback.a.l.a(request)
            }
            /**
             * Case 17 clears the active request and surface only when the finished frame is that
             * same instance (=== compares identity). The pending callback is released and set to
             * null in every case, so a stored callback is released at most once.
             */
            17 -> {
                val state = target as PreviewSurfaceState
                val request = arg as PreviewFrame
                val current = state.activeRequest
                if (current != null && current === request) {
                    state.activeRequest = null
                    state.activeSurface = null
                }
                val pending = state.pendingCallback
                if (pending != null) {
                    pending.release()
                    state.pendingCallback = null
                }
            }
            /**
             * Case 23 runs a chain of reads on the surface and its shared counters. If any of them
             * throws, it logs the surface with the passed-in stack trace. It then throws, while
             * holding the lock on surface.a, an IllegalArgumentException whose message is built
             * from the surface, c and b, with the original exception as its cause.
             */
            23 -> {
                val surface = target as Q_2
                val stackTrace = arg as String
                try {
                    surface.e.get()
                    Q_2.m.decrementAndGet()
                    Q_2.l.get()
                    surface.toString()
                } catch (e: Exception) {
                    Logger.error(
                        "DeferrableSurface",
                        "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace
                    )
                    synchronized(surface.a) {
                        val message = String.format(
                            "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            surface,
                            surface.c,
                            surface.b
                        )
                        throw IllegalArgumentException(message, e)
                    }
                }
            }
            24 -> {
                val holder = target as S0_2
                val value = arg as d0_2
                (holder.b as M_2).i(value)
            }
            /**
             * Case 25 forwards value.a to the observer's callback only while observer.a.get() is
             * true; otherwise the value is dropped.
             */
            25 -> {
                val observer = target as d0_2
                val value = arg as e0_2
                val callback = observer.b
                if (observer.a.get()) {
                    callback.f(value.a)
                }
            }
            /**
             * Case 27 turns a false return from offer into an IllegalStateException, so a() runs
             * only after the runnable has been queued.
             */
            27 -> {
                val queue = target as h_2
                val runnable = arg as Runnable
                if (!(queue.d as ArrayDeque<Runnable>).offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                queue.a()
            }
            /**
             * Case 28 passes the registry and callback straight to CallbackRegistry.dispatch.
             */
            28 -> {
                CallbackRegistry.dispatch(target as CallbackRegistry, arg as RegisteredCallback)
            }
