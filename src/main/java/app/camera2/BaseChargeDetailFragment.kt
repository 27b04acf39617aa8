package app.camera2

import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * The face scan's completion step, under the name ImageAnalyzerHolder gives it (kind 0): success or
 * not, the frame is closed and the holder takes frames again.
 */
class BaseChargeDetailFragment(private val holder: ImageAnalyzerHolder, private val image: ImageProxy, private val kind: Int) :
    OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        image.close()
        holder.processing.set(false)
    }
}
