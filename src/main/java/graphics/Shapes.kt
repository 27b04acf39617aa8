package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's shapes under the names the compiled-form screens use. */
object Shapes {
    @JvmField val RECTANGLE: Shape = RectangleShape
}

/** The filter that tints an icon in one colour. */
fun ColorValue(color: Color): ColorFilter = ColorFilter.tint(color)
