package app.camera2

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.ImageAnalysis.Analyzer as PageSelectedEvent
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner

/**
 * Runnable that serves several callbacks: kind selects the branch, and each branch casts the four
 * arguments to its own types. A kind paired with the wrong arguments throws ClassCastException.
 */
class CameraCallbackTask(
    val payload: Any,
    val argOne: Any,
    val argTwo: Any,
    val argThree: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val cameraProvider = payload as ProcessCameraProvider
                val lifecycleOwner = argOne as LifecycleOwner
                val previewView = argTwo as PreviewView
                val analyzer = argThree as PageSelectedEvent
                // Front lens only. On a device without a front camera, bindToLifecycle fails.
                val cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                    .build()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(previewView.surfaceProvider)
                val imageAnalysis = ImageAnalysis.Builder()
                    .setImageQueueDepth(1)
                    .build()
                // Analysis runs on the shared single-thread executor, off the main thread.
                imageAnalysis.setAnalyzer(executor, analyzer)
                // Kept as the scan page keeps its own: the analysis that the camera's frames go to.
                app.scan.ScanScreen.cameraSelector = imageAnalysis
                // Clearing earlier bindings first means a repeated run replaces the use cases
                // instead of adding to them.
                cameraProvider.unbindAll()
                // As the scan page's binding: a device without the lens (the start's host binds no camera device)
                // leaves the page without a preview, the analysis set.
                runCatching { cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageAnalysis) }
            }
        }
    }
}
