/*
 * Strokes a path designed in 72-unit coordinates, scaled to fit the smaller side of the canvas and
 * centered. A dash pattern is sized to the path's length, and its phase is taken from the progress
 * state, so part of the path is hidden. The progress state is read during each draw.
 */
package app.camera2

import android.graphics.PathMeasure
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform

// Draws the shape fitted into a centered 72x72 box; the dash phase reveals it as progress grows
class DashedPathDrawer(
    val shape: Path?,
    val progress: State<Float>,
    val offset: Long,
    val strokeWidth: Float,
) : (DrawScope) -> Unit {
    override fun invoke(
        drawScope: DrawScope
    ) {
        val size = drawScope.size
        // For example, a 144x200 canvas gives scale 2, boxSize 144 and an offset of (0, 28), which
        // centers the box vertically.
        val scale = Math.min(size.width, size.height) / 72f
        val boxSize = 72f * scale
        val thisOffset = Offset(
            (size.width - boxSize) / 2f,
            (size.height - boxSize) / 2f
        )

        val pathMeasure = PathMeasure()
        // shape must not be null, because the drawPath call below asserts it with !!.
        pathMeasure.setPath(shape?.asAndroidPath(), false)
        val length = pathMeasure.length
        val dashInterval = length

        val progress = progress.value
        // One dash and one gap each span the whole path. Progress 0 gives phase L, so the path
        // starts in the gap and nothing is drawn. Progress 0.25 gives phase 0.75L, so the first
        // quarter is drawn. Progress 1 gives phase 0, and the whole path is drawn.
        val phase = length - progress * length

        val dashPathEffect = PathEffect.dashPathEffect(floatArrayOf(dashInterval, dashInterval), phase)
        drawScope.withTransform({ this.translate(thisOffset.x, thisOffset.y); this.scale(scale, scale, Offset.Zero) }) {
            // The width is divided by scale because the transform multiplies it back, so a
            // strokeWidth of 4 at scale 2 becomes 2 units and still draws 4 pixels wide.
            val strokeFactor = strokeWidth / scale
            drawPath(
                shape!!,
                Color(offset.toULong()),
                style = Stroke(
                    width = strokeFactor,
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round,
                    pathEffect = dashPathEffect
                )
            )
        }
    }
}
