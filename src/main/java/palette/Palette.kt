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
