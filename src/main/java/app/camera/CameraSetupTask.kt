package app.camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.orders.view.CafeteriaScanFragment
import com.google.common.util.concurrent.ListenableFuture
import com.lorrara.android.common.utils.LogUtils

/**
 * Kind 22: the camera provider is ready (or failed); the back camera's preview is bound to the
 * scanner's preview view for the fragment's lifetime.
 */
class CameraSetupTask(
    val future: ListenableFuture<ProcessCameraProvider>,
    val target: CafeteriaScanFragment,
    val kind: Int
) : Runnable {
    override fun run() {
        try {
            val provider = future.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(target.previewView.surfaceProvider)
            provider.unbindAll()
            target.cameraController = provider.bindToLifecycle(target, CameraSelector.DEFAULT_BACK_CAMERA, preview)
        } catch (e: Exception) {
            LogUtils.logErrorThrowable(e)
        }
    }
}
