package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** Path drawing as the outline drawers call it (app.product.ui.OutlineDrawer's segments). */
object PathDrawing {
    /** Strokes [path] 1 dp wide in the packed [color]. */
    fun drawPath(scope: DrawScope, path: Path, color: Long) =
        scope.drawPath(path, Color(color.toULong()), style = Stroke(width = with(scope) { 1.dp.toPx() }))
}
