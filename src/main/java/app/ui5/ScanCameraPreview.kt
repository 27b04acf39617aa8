/*
 * Lays the scanner's camera preview under a title bar that sits below the status bar. The second
 * overload takes a Composer and change bits and runs the composable version through
 * invokeComposable.
 */
package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.addface.TitleBarContent
import app.scan.ScanScreen
import app.state.invokeComposable

/** The full-screen scanner: the camera while [enabled], each scan to [onResult], and a back arrow to [onClose]. */
@Composable @JvmName("ScanCameraPreviewComposable")
fun ScanCameraPreview(enabled: Boolean, onResult: (Any?) -> Unit, onClose: (Any?) -> Unit) {
    Box(Modifier.fillMaxSize()) {
        // Called in its compiled form, with the current composer and 0 as the change bits.
        ScanScreen.CameraPreview(enabled, Modifier.fillMaxSize(), onResult, currentComposer, 0)
        // Drawn after the preview in the same Box, so the bar sits on top of it; closing passes
        // null.
        Box(Modifier.statusBarsPadding()) { TitleBarContent { onClose(null) } }
    }
}

/** [ScanCameraPreview] for compiled-form callers. */
fun ScanCameraPreview(enabled: Boolean, onResult: (Any?) -> Unit, onClose: (Any?) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { ScanCameraPreview(enabled, onResult, onClose) }
