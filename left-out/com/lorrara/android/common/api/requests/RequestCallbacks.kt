// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// @@ -38,2 +36,0 @@ import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.T_2
import io.sentry.c0_2
// @@ -45,5 +41,0 @@ import java.util.concurrent.atomic.AtomicLong
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.typedarrays.NativeArrayBuffer
import org.mozilla.javascript.typedarrays.NativeFloat32Array
import org.mozilla.javascript.typedarrays.NativeTypedArrayView

// @@ -54,3 +46,2 @@ import org.mozilla.javascript.typedarrays.NativeTypedArrayView
class RequestCallbacks(val kind: Int) : mf.d_2, com.lorrara.android.common.utils.OnTaskReadyListener, jf.g_2, jf.o_2, RequestTransformer, R0_2, L0_2, c0_2,
        io.sentry.util.c_2, io.sentry.transport.f_2, mf.a_2, NativeTypedArrayView.TypedArrayConstructable,
        NativeTypedArrayView.RealThis {
// @@ -167,2 +157,0 @@ class RequestCallbacks(val kind: Int) : mf.d_2, com.lorrara.android.common.utils
            19 -> return U0_2()
            20 -> return io.sentry.metrics.b_2()
// @@ -203 +191,0 @@ class RequestCallbacks(val kind: Int) : mf.d_2, com.lorrara.android.common.utils
                T_2.b
// @@ -320,6 +282,0 @@ class RequestCallbacks(val kind: Int) : mf.d_2, com.lorrara.android.common.utils

    override fun realThis(
        scriptable: Scriptable?
    ): NativeTypedArrayView<*> {
        return NativeFloat32Array.h0(scriptable)
    }
// construct (Rhino TypedArrayConstructable)
    override fun construct(
        buffer: NativeArrayBuffer?,
        offset: Int,
        length: Int
    ): NativeTypedArrayView<*> {
        // Builds a float32 view over the given buffer slice.
        return NativeFloat32Array(buffer, offset, length)
    }
// run(scope), the last branch (a Sentry-internal scope lambda)
            else -> scope.f(com.google.android.material.bottomsheet.d_2(scope, 19))
