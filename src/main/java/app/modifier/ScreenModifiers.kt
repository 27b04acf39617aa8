package app.modifier

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The page modifiers of the compiled-form pages. */
object ScreenModifiers {
    fun withBackground(modifier: Modifier, color: Color): Modifier = modifier.background(color)
}
