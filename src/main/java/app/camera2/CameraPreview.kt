/*
 * Shows the front camera inside a black oval that feeds its frames to the given analyzer. While
 * enabled, a remembered PreviewView and the camera provider future are created. When the future
 * completes, its listener runs a kind-0 CameraCallbackTask on the main executor, and that task
 * binds a preview and an image analysis to the lifecycle owner. Frames reach the analyzer on the
 * shared single-thread executor, off the UI thread. Leaving composition, or turning enabled off,
 * disposes the effect and unbinds the camera.
 */
package app.camera2

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.camera.core.ImageAnalysis.Analyzer as PageSelectedEvent
import app.theme.LocalAppShapes
import androidx.compose.runtime.Composer
import app.state.invokeComposable

// Khai báo một executor (thực thi) để chạy luồng, tách biệt với luồng chính (UI Thread).
val executor: ExecutorService = Executors.newSingleThreadExecutor()
@JvmName("CameraPreviewComposable")
@Composable
fun CameraPreview(enabled: Boolean,
                  analyzer: PageSelectedEvent,
                  modifier: Modifier) {
    Column(
        modifier = modifier.clip(LocalAppShapes.current.oval).background(Color.Black, RectangleShape),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When this is false, only the empty black oval is drawn; going from true to false removes
        // the effect below, so its onDispose unbinds the camera.
        if (enabled) {
            val context = LocalContext.current
            val lifecycleOwner = LocalLifecycleOwner.current
            // Remembered without keys, so the same view survives recomposition and the AndroidView
            // factory hands back the instance whose surface provider the preview uses.
            val previewView = remember {
                PreviewView(context).apply {
                    this.scaleType = PreviewView.ScaleType.FILL_CENTER
                }
            }
            val cameraProviderFuture = remember(context) { ProcessCameraProvider.getInstance(context) }
            // get() is called only once the provider is ready, so the composing thread never waits.
            val mainExecutor = remember(context) { ContextCompat.getMainExecutor(context) }
            // The Unit key runs this once per entry into composition. The listener runs on the
            // main executor. onDispose unbinds the camera when the preview leaves composition.
            DisposableEffect(Unit) {
                // Cleared in onDispose, so a listener that fires after disposal binds nothing.
                var active = true
                cameraProviderFuture.addListener(
                    {
                        if (active) {
                            CameraCallbackTask(cameraProviderFuture.get(), lifecycleOwner, previewView, analyzer, 0).run()
                        }
                    },
                    mainExecutor
                )
                onDispose {
                    active = false
                    // get() would block on an unfinished future; if the future is not done,
                    // nothing has been bound yet, and the cleared flag stops the listener from
                    // binding later.
                    if (cameraProviderFuture.isDone) cameraProviderFuture.get().unbindAll()
                }
            }

            Box(modifier = Modifier.fillMaxSize()) {
                AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())
            }
        }
    }
}

/** [CameraPreview] for compiled-form callers. */
fun CameraPreview(enabled: Boolean, analyzer: PageSelectedEvent, modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { CameraPreview(enabled, analyzer, modifier) }
