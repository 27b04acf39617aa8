package palette

import androidx.compose.ui.graphics.Color
import app.theme.ThemeColors

/** The app's default palette read outside a composition (Palette.INSTANCE): its surface colour. */
class Palette private constructor() {
    val surface: Color = ThemeColors().surface

    companion object {
        @JvmField val INSTANCE = Palette()
    }
}

/** Named colours of the default palette (the accent and the text drawn on it). */
enum class Colors(val color: Color) {
    accent(ThemeColors().accent),
    onAccent(ThemeColors().onPrimary),
}

/** The account pages' name for the theme's colours. */
val LocalPalette = app.theme.LocalAppColors
