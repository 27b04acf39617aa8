/*
 * One callable class serving as either a ConstraintLayout constrain block or a draw block, chosen
 * by mode; the companion holds three shared instances. Modes 0 and 1 need a ConstrainScope target
 * and any other mode a DrawScope, otherwise the cast throws.
 */
package app.compose2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class ConstraintAndDrawLambda(
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (mode) {
            0, 1 -> {
                val scope = target as ConstrainScope
                scope.top.linkTo(scope.parent.bottom)
                scope.centerHorizontallyTo(scope.parent)
            }
            else -> {
                // Thin divider line drawn just above the content
                val scope = target as DrawScope
                val color = Color.Black.copy(alpha = 0.08f)
                // At density 3, 0.33 dp is 0.99 px, so the rect spans y from -0.99 to 0 across the
                // full width.
                val lineHeight = scope.run { 0.33.dp.toPx() }
                val offset = Offset.Zero.copy(y = -lineHeight)
                scope.drawRect(color, offset, Size(scope.size.width, lineHeight))
            }
        }
    }

    companion object {
        val SET_TOP_CONSTRAINT = ConstraintAndDrawLambda(0)
        val SET_BOTTOM_CONSTRAINT = ConstraintAndDrawLambda(1)
        val DRAW_SHADOW = ConstraintAndDrawLambda(2)
    }
}
