/*
 * Supplies two reusable lambdas selected by kind: kind 0 constrains a composable to the parent's
 * end and centers it vertically, and any other kind draws a faint black hairline. The companion
 * singletons let callers remember one shared instance.
 */
package app.feed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class ItemLayoutLambdas(
    val kind: Int
) : Function1<Any, Unit> {
    companion object {
        val CONSTRAIN_AS = ItemLayoutLambdas(0)

        val DRAW_BEHIND = ItemLayoutLambdas(1)
    }

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                p1 as ConstrainScope
                p1.end.linkTo(p1.parent.end)
                p1.centerVerticallyTo(p1.parent)
            }

            else -> {
                p1 as DrawScope
                // thin line drawn just above the top edge
                val levelColor = Color.Black.copy(alpha = 0.08f)
                // Negated so the line sits one thickness above the top edge, e.g. at density 3 the
                // 0.99 px line spans y from -0.99 to 0.
                val variance = -with(p1) { 0.33.dp.toPx() }
                p1.drawRect(
                    color = levelColor,
                    topLeft = Offset(0f, variance),
                    size = p1.size.copy(height = with(p1) { 0.33.dp.toPx() })
                )

            }
        }
    }
}
