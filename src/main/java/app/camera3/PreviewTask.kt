/*
 * Sets up the camera on the provider: a selector built from one filter, a preview given the
 * PreviewView's surface provider, and an analysis use case whose ImageAnalyzer runs on the shared
 * analysisExecutor. It then passes the owner and these use cases to the provider and stores the
 * returned camera in the top-level camera variable. CameraScreen hands this task, with the main
 * executor, to the provider future.
 */
package app.camera3

import Uf.k_2
import androidx.camera.core.impl.V_2
import androidx.camera.core.impl.c0_2
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableLongState
import androidx.core.util.Preconditions
import androidx.lifecycle.LifecycleOwner
import java.util.LinkedHashSet
import kotlin.jvm.internal.Ref
import z.p_2
import z.v_2

class PreviewTask(
    private val provider: Q.e_2,
    private val owner: LifecycleOwner,
    private val view: PreviewView,
    private val started: Ref.BooleanRef,
    private val scanner: q7.c_2,
    private val consumer: k_2,
    private val holder: MutableLongState,
) : Runnable {
    override fun run() {
        val filters = LinkedHashSet<c0_2>()
        Preconditions.checkState(true, "The specified lens facing is invalid.")
        filters.add(c0_2(1))
        val selector = p_2(filters)
        val preview = v_2(1).a()
        preview.C(view.surfaceProvider)
        val analysisBuilder = y.d_2(1)
        analysisBuilder.b.n(V_2.b, 1)
        val analysis = analysisBuilder.b()
        analysis.D(
            analysisExecutor,
            ImageAnalyzer(
                started,
                scanner,
                consumer,
                provider,
                holder
            )
        )
        // Drop any earlier binding before binding preview and analysis again
        provider.f()
        // Each run replaces the stored camera, so the torch effect acts on the most recent
        // binding.
        camera = provider.c(owner, selector, preview, analysis)
    }
}
