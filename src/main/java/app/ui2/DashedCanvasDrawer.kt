/*
 * Draws a single dashed horizontal line across the top edge of whatever area it is handed, and can
 * be passed anywhere a DrawScope lambda is expected.
 */
package app.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

class DashedCanvasDrawer(
   val dashOn: Float,
   val dashOff: Float,
   val strokeWidth: Float,
   val color: Long
) : (DrawScope) -> Unit {
   /**
    * The stroke is centred on y = 0, so half its width falls above the area. The color value is
    * Color's raw packed ULong, not a 32-bit ARGB int.
    */
   override fun invoke(scope: DrawScope) {
      // Horizontal dashed line along the top edge.
      scope.drawLine(
         color = Color(color.toULong()),
         start = Offset(0.0F, 0.0F),
         end = Offset(scope.size.width, 0.0F),
         strokeWidth = strokeWidth,
         pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashOn, dashOff), 0.0F)
      )
   }
}
