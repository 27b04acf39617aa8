package scan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.scan.ScanScreen

/** The scan page's camera preview (app.scan.ScanScreen.CameraPreview) for Kotlin composables: each code read goes to [onResult]. */
@Composable
fun ScannerPreview(enabled: Boolean, modifier: Modifier, onResult: (Any?) -> Unit) =
    ScanScreen.CameraPreview(enabled, modifier, onResult, currentComposer, 0)
