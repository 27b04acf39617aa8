/*
 * Paints a dot centred 5dp in from the right edge and halfway down the first width dp; a 5dp ring
 * at 40% alpha is drawn first, so the solid inner dot of offset pixels lands on top of it.
 */
package app.orderui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// width is a dp value; offset is the inner dot radius in pixels
class DotIndicatorDrawer(
        private val width: Float, private val offset: Float, private val color: Long) : Function1<DrawScope, Unit> {

  override fun invoke(drawScope: DrawScope): Unit {
    with(drawScope) {
      val centerX = size.width - 5.dp.toPx()
      val centerY = this@DotIndicatorDrawer.width.dp.toPx() / 2
      val dotColor = Color(color.toULong())
      drawCircle(color = dotColor.copy(alpha = 0.4f), radius = 5.dp.toPx(), center = Offset(centerX, centerY))
      drawCircle(color = dotColor, radius = offset, center = Offset(centerX, centerY))
    }
  }
}
