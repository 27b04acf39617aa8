// Not built: Coil's image loader (RealImageLoader) under obfuscated names; the app uses the real Coil.
package app.image.request

import A1.o_2
import Dh.n_2
import Gf.s_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.amap.api.col._3sl.h_2
import com.google.android.material.internal.w_2
import app.ui5.b0_2
import app.ui5.d0_2
import app.ui5.i5_2
import app.ui5.k7_2
import ei.r_2
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import t3.l_2
import t3.p_2
import yh.D_2

/**
 * Builds one component registry from the supplied registry plus a fixed set of typed entries,
 * handlers and a factory, then runs image requests through an interceptor chain that ends in a
 * step built from this engine. Calls to enqueue launch the work in the engine's own scope and
 * return a handle at once, while calls to execute suspend until the result exists, picking a path
 * by target type. internalExecute copies each request with the engine's defaults, runs the chain
 * in the request's own context, and sends the success or error result to the target. A delegate is
 * started first and completed once the request succeeds, fails or is cancelled.
 */
class ImageRequestEngine(
    val context: Context,
    val defaults: t3.c_2,
    val memoryCache: s_2,
    httpCacheLazy: s_2,
    httpClientLazy: s_2,
    componentRegistry: ComponentRegistry,
    val config: h_2,
) {

    /**
     * Every enqueue call launches into this one scope, which is created once per engine.
     */
    val scope = D_2.c(k7_2.c(D_2.f(), n_2.a.f).K(o_2(this)))

    /**
     * Built with this engine and the logger; internalExecute later reads its b field back as the
     * engine for target-bound delegates.
     */
    val requestService: w_2

    val components: ComponentRegistry

    /**
     * The registry's interceptors combined with a final step built from this engine, the logger
     * and requestService.
     */
    val interceptors: ArrayList<*>

    init {
        val logger = y3.k_2(this)
        requestService = w_2(this, logger)
        // Seeded from the supplied registry, so the fixed entries below are added to what the
        // caller already registered.
        val builder = i5_2(componentRegistry)
        // Each call pairs a handler with the input class it applies to; Uri gets two entries in
        // this group.
        builder.e(q3.a_2(2), r_2::class.java)
        builder.e(q3.a_2(5), String::class.java)
        builder.e(q3.a_2(1), Uri::class.java)
        builder.e(q3.a_2(4), Uri::class.java)
        builder.e(q3.a_2(3), Int::class.javaObjectType)
        builder.e(q3.a_2(0), ByteArray::class.java)
        val uriEntry = p3.c_2()
        // This is the builder's own list, so the adds below change the builder directly instead of
        // going through its e or d methods.
        val typedEntries = builder.d
        typedEntries.add(Gf.n_2(uriEntry, Uri::class.java))
        val fileEntry = p3.a_2(config.a)
        typedEntries.add(Gf.n_2(fileEntry, File::class.java))
        // The Uri handler built from the lazy client, the lazy cache and config.c is added ahead
        // of the other Uri handlers in this group.
        builder.d(n3.i(httpClientLazy, httpCacheLazy, config.c), Uri::class.java)
        builder.d(n3.a_2(5), File::class.java)
        builder.d(n3.a_2(0), Uri::class.java)
        builder.d(n3.a_2(3), Uri::class.java)
        builder.d(n3.a_2(6), Uri::class.java)
        builder.d(n3.a_2(4), Drawable::class.java)
        builder.d(n3.a_2(1), Bitmap::class.java)
        builder.d(n3.a_2(2), ByteBuffer::class.java)
        // config.e must be a k3.i, or this cast throws ClassCastException while the engine is
        // being built.
        val factory = k3.b_2(config.d, config.e as k3.i)
        val factoryEntries = builder.f
        factoryEntries.add(factory)
        val baseInterceptors = b0_2.d(builder.b)
        // The registry is rebuilt from the builder's five lists in this order, with the base
        // interceptors first.
        components = ComponentRegistry(
            baseInterceptors,
            b0_2.d(builder.c),
            b0_2.d(typedEntries),
            b0_2.d(builder.e),
            b0_2.d(factoryEntries),
        )
        interceptors = Hf.r_2.W(baseInterceptors, o3.i(this, logger, requestService))
    }

    private val initialized = AtomicBoolean(false)

    /** Launches [request] in [scope] and returns a handle for its target. */
    fun enqueue(request: t3.i): t3.k_2 {
        // The request runs asynchronously in scope, so this returns before it finishes.
        D_2.g(scope, null, EnqueueBlock(null, this, request), 3)
        val target = request.c
        // Targets of type v3.a_2 get a handle looked up through their b field; every other target
        // gets a new t3.k_2(1).
        return if (target is v3.a_2) {
            y3.g_2.c(target.b).a()
        } else {
            t3.k_2(1)
        }
    }

    /** Execute a request. Returns when the request is complete. **/
    suspend fun execute(request: t3.i): Any? {
        return if (request.c is v3.a_2) {
            D_2.l(TargetExecuteBlock(null, this, request))
        } else {
            D_2.J(n_2.a.f, MainExecuteBlock(null, this, request))
        }
    }

    suspend fun internalExecute(initialRequest: t3.i, type: Int): t3.j_2 {
        // The caller's job, passed to the delegate together with the request's lifecycle.
        val job = D_2.s(coroutineContext)
        val lifecycle = initialRequest.u
        val initialTarget = initialRequest.c
        val delegate: t3.o_2 = if (initialTarget is v3.a_2) {
            t3.r_2(requestService.b as ImageRequestEngine, initialRequest, initialTarget, lifecycle, job)
        } else {
            t3.a_2(lifecycle, job)
        }
        delegate.d()
        // From here on only this copy is used: it carries the engine defaults and has r cleared.
        val builder = t3.i.a(initialRequest)
        builder.b = defaults
        builder.r = null
        val request = builder.a()
        val listener = RequestListener.a
        val result = try {
            // A request whose data equals the t3.k_2.b marker fails with l_2, which the catch
            // below turns into an error result.
            if (request.b == t3.k_2.b) {
                throw l_2("The request's data is null.")
            }
            delegate.start()
            // Requests of type 0 wait until the lifecycle has started.
            if (type == 0) {
                d0_2.a(request.u)
            }
            // Resolves the memory cache before the request runs.
            memoryCache.value as r3.c_2?
            request.c?.n(null)
            val size = request.v.g() as u3.h_2
            val placeholderBitmap: Bitmap? = null
            // The chain runs in the request's q context, with no placeholder bitmap.
            val value = D_2.J(
                request.q,
                InterceptorBlock(request, this, size, listener, placeholderBitmap, null),
            ) as t3.j_2
            when (value) {
                is p_2 -> {
                    val target = request.c
                    val successRequest = value.b
                    val drawable = value.a
                    // A null target gets nothing. Other non-x3.g_2 targets receive the drawable
                    // directly. For x3.g_2 targets the request's transition factory decides, and
                    // an x3.d_2 transition means the drawable is set without running a transition.
                    if (target !is x3.g_2) {
                        target?.i(drawable)
                    } else {
                        val transition = successRequest.g.a(target, value)
                        if (transition !is x3.d_2) {
                            transition.a()
                        } else {
                            target.i(drawable)
                        }
                    }
                }
                is t3.e_2 -> dispatchResult(value, request.c, listener)
            }
            value
        } catch (throwable: Throwable) {
            try {
                // Cancellation is rethrown so it never becomes an error result, yet the finally
                // still completes the delegate.
                if (throwable is CancellationException) {
                    throw throwable
                }
                // Any other failure becomes an error result built from the request and the
                // throwable, and it is returned rather than thrown.
                val errorResult = w_2.x(request, throwable)
                dispatchResult(errorResult, request.c, listener)
                return errorResult
            } finally {
                delegate.complete()
            }
        }
        delegate.complete()
        return result
    }

    companion object {
        @JvmStatic
        fun dispatchResult(result: t3.e_2, target: v3.b_2?, listener: RequestListener) {
            val request = result.b
            val drawable = result.a
            if (target !is x3.g_2) {
                target?.m(drawable)
            } else {
                val transition = request.g.a(target, result)
                if (transition !is x3.d_2) {
                    transition.a()
                } else {
                    target.m(drawable)
                }
            }
        }
    }
}
