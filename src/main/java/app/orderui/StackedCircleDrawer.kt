/*
 * Draws a circle 5dp in from the right edge, centred vertically in the first spacing dp. When
 * count holds more than one, it also draws a 2dp vertical bar running from below that band to the
 * bottom.
 */
package app.orderui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableIntState

// spacing is a dp value; radius is in pixels
class StackedCircleDrawer(
        private val circleColor: Long, private val radius: Float, private val spacing: Float, private val count: MutableIntState) : Function1<DrawScope, Unit> {

  override fun invoke(drawScope: DrawScope): Unit {
    with(drawScope) {
      val centerX = size.width - 5.dp.toPx()
      val centerY = spacing.dp.toPx() / 2
      val color = Color(circleColor.toULong())
      drawCircle(color = color, radius = radius, center = Offset(centerX, centerY))
      if (count.intValue > 1) {
        // The bar spans 6dp to 4dp in from the right edge, so its midline passes through the
        // circle's centre at 5dp.
        drawRect(color = color, topLeft = Offset(size.width - 6.dp.toPx(), spacing.dp.toPx()),
            size = Size(2.dp.toPx(), size.height - spacing.dp.toPx()))
      }
    }
  }
}
