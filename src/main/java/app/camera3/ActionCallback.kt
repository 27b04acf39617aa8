package app.camera3

import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.jvm.internal.Ref

class ActionCallback(
    private val started: Ref.BooleanRef,
    private val imageProxy: ImageProxy,
) : OnCompleteListener<Any?>
{
    // Frees the analyzer for the next frame once scanning has finished
    override fun onComplete(task: Task<Any?>) {
        // Cleared before closing, so the next delivered frame gets scanned.
        started.element = false
        imageProxy.close()
    }
}
