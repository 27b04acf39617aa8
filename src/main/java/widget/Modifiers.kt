package widget

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The modifier helpers under the name the notice bar calls them by. */
object Modifiers {
    @JvmStatic
    fun cardBackground(modifier: Modifier, color: Color, shape: Shape): Modifier = widget.cardBackground(modifier, color, shape)

    /** [inset] of space on every side. */
    @JvmStatic
    fun inset(modifier: Modifier, inset: Dp): Modifier = modifier.padding(inset)
}
