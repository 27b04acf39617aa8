package ui

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** A bar's background: [color] in [shape]. */
fun Modifier.themedBar(color: Color, shape: Shape): Modifier = background(color, shape)

/** A black shadow at [alpha] behind the content, shifted down by [offsetY] (up when negative). */
fun Modifier.dropShadow(alpha: Float, offsetY: Dp): Modifier = drawBehind {
    drawRect(Color.Black.copy(alpha = alpha), topLeft = Offset(0f, offsetY.toPx()), size = size)
}
