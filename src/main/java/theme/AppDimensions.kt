package theme

import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.ThemeLocals

/** The theme's spacings that the compiled-form lists read: the space below a list's last row (dp). */
data class AppDimensions(val bottomSpacing: Float)

@JvmField val LocalAppDimensions = staticCompositionLocalOf { AppDimensions(bottomSpacing = 16f) }

/** The dimensions local beside the theme's other locals (ListItemContent 0). */
val ThemeLocals.dimensions get() = LocalAppDimensions
