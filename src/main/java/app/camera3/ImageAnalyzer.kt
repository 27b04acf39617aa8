/*
 * Scans camera frames one at a time. A frame with no media image, or one that arrives while the
 * shared started flag is set, is closed at once. Otherwise the flag is set, a scan task starts,
 * and success, failure and completion handlers are attached on the main executor. ActionCallback
 * then clears the flag and closes the frame.
 */
package app.camera3

import Uf.k_2
import android.annotation.SuppressLint
import androidx.compose.runtime.MutableLongState
import j6.g_2
import j6.i
import kotlin.jvm.internal.Ref
import z.C_2
import z.f0_2

class ImageAnalyzer(
    private val started: Ref.BooleanRef,
    private val scanner: q7.c_2,
    private val consumer: k_2,
    private val provider: Q.e_2,
    private val holder: MutableLongState,
) : C_2
{
    @SuppressLint("UnsafeOptInUsageError")
    override fun a(imageProxy: f0_2) {
        val mediaImage = imageProxy.b.g0() ?: run {
            imageProxy.close()
            return
        }
        // Only one frame is scanned at a time
        if (!started.element) {
            val image =
                r7.a_2.a(mediaImage, imageProxy.e.c())
            // The flag is set before the scan starts, so frames that arrive meanwhile take the
            // else branch.
            started.element = true
            val task = scanner.m(image)
            val continuation = I6.f_2(scanner, image.d, image.e)
            val mainExecutor = g_2.a
            val result = j6.k_2()
            task.b.t(i(mainExecutor, continuation, result))
            task.n()
            val onSuccess = oa.a_2(4, consumer, provider, holder)
            result.d(mainExecutor, com.google.android.material.bottomsheet.d_2(onSuccess, 29))
            result.c(mainExecutor, org.mozilla.javascript.typedarrays.d_2(29))
            result.a(ActionCallback(started, imageProxy))
        } else {
            imageProxy.close()
        }
    }
}
