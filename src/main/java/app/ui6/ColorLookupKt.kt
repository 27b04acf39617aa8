package app.ui6

import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.Color
import app.theme2.ColorPalette
import app.theme2.color

/**
 * Builds d_2 from fontScale with the second argument fixed at 1f.
 */
fun CreateFontScale(fontScale: Float,  ): Density {
    return Density( fontScale, 1f)
}

// Color of the palette entry whose value matches this string, Primary when none does
fun String.colorForValue(): Color =
    ColorPalette.entries.firstOrNull { it.value == this }?.color ?: ColorPalette.Primary.color
