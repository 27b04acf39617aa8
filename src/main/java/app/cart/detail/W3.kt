package app.cart.detail

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.state.invokeComposable

/**
 * Compose material's SurfaceKt under its R8 name, compiled form: [a] is Surface(modifier, shape, color,
 * contentColor, border, elevation, content); a set bit of defaults (4 color, 8 contentColor, 16 border, 32
 * elevation) keeps Surface's own default. Colours are packed Color values.
 */
object W3 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
        content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        val surfaceColor = if (defaults and 4 != 0) MaterialTheme.colors.surface else Color(color.toULong())
        Surface(
            modifier ?: Modifier, shape ?: RectangleShape, surfaceColor,
            if (defaults and 8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            if (defaults and 16 != 0) null else border, if (defaults and 32 != 0) 0.dp else elevation.dp,
        ) { content(currentComposer, 1) }
    }
}
