package app.camera3

import androidx.camera.core.impl.V_2
import androidx.camera.core.impl.LensFacingCameraFilter as c0_2
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableLongState
import androidx.core.util.Preconditions
import androidx.lifecycle.LifecycleOwner
import java.util.LinkedHashSet
import kotlin.jvm.internal.Ref
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import kotlin.jvm.functions.Function1

class PreviewTask(
    private val provider: androidx.camera.lifecycle.ProcessCameraProvider,
    private val owner: LifecycleOwner,
    private val view: PreviewView,
    private val started: Ref.BooleanRef,
    private val scanner: q7.c_2,
    private val consumer: Function1<*, *>,
    private val holder: MutableLongState,
) : Runnable {
    /**
     * Rebinds preview and analysis to the owner's lifecycle, then stores the camera in the
     * file-level camera so the torch effect can reach it.
     */
    override fun run() {
        val filters = LinkedHashSet<c0_2>()
        Preconditions.checkState(true, "The specified lens facing is invalid.")
        filters.add(c0_2(1))
        val selector = filters.fold(CameraSelector.Builder()) { builder, filter -> builder.addCameraFilter(filter) }.build()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(view.surfaceProvider)
        val analysisBuilder = androidx.camera.core.ImageAnalysis.Builder()
        analysisBuilder.b.n(V_2.b, 1)
        val analysis = analysisBuilder.build()
        // The analyzer runs on the single-thread analysisExecutor, so it never handles two frames
        // at once.
        analysis.setAnalyzer(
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
        provider.unbindAll()
        // This replaces the file-level camera each time setup runs.
        camera = provider.bindToLifecycle(owner, selector, preview, analysis)
    }
}
