package app.ui5

import android.graphics.Color
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import app.verification.model.SemanticVersion
import java.util.regex.Pattern
import windowcompat.WindowApi29

/**
 * Configuração edge-to-edge da janela: barras transparentes e conteúdo sob o recorte da tela
 * (SDK 28+), com ajustes extras a partir do SDK 29.
 */
fun applyEdgeToEdge(window: Window) {
    // garante que a decorView exista
    window.decorView

    // habilita Edge-to-Edge (libs.core)
    WindowCompat.setDecorFitsSystemWindows(window, false)

    // barras transparentes
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT

    // layoutInDisplayCutoutMode exists only from API 28.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Aceita conteúdo atrás do notch
        val mode =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // ALWAYS exists from API 30; API 28 and 29 get SHORT_EDGES.
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
            } else {
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        val attrs = window.attributes
        // Reassigning attributes pushes a layout update to the window, so it happens only when the
        // mode actually changes.
        if (attrs.layoutInDisplayCutoutMode != mode) {
            attrs.layoutInDisplayCutoutMode = mode
            window.attributes = attrs
        }
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        window.isStatusBarContrastEnforced = false
        WindowApi29.configure(window)
    }
}

/**
 * Null or blank input gives null. All three numeric parts are required, so "1.2" gives null.
 * "1.2.3-beta" gives 1, 2, 3, "beta", and with no suffix the last part is "". A number beyond Int
 * range makes toInt throw NumberFormatException.
 */
fun parseVersion(version: String?): SemanticVersion? {
    if (version == null || version.isBlank()) {
        return null
    }
    // major.minor.patch with an optional "-suffix"
    val matcher =
        Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?")
            .matcher(version)
    // matches() must cover the whole string, so a leading "v" or surrounding spaces make it fail.
    if (matcher.matches()) {
        return SemanticVersion(
            matcher.group(1)?.toInt() ?: return null,
            matcher.group(2)?.toInt() ?: return null,
            matcher.group(3)?.toInt() ?: return null,
            matcher.group(4) ?: "",
        )
    }
    return null
}
