package app.theme2

import androidx.compose.ui.graphics.Color
import app.theme.ThemeColors

/** Named colours of the default palette, read outside a composition. */
enum class ColorToken(val color: Color) {
    Separator(ThemeColors().separator),
}
