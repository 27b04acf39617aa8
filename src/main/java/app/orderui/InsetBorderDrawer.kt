package app.orderui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Fills the area above the bottom inset with the first color and the bottom strip with the second
class InsetBorderDrawer(
        private val inset: Float, private val firstColor: Long, private val secondColor: Long) : Function1<DrawScope, Unit> {

  override fun invoke(drawScope: DrawScope): Unit {
    val width = drawScope.size.width
    // Example: height 100 and inset 8 give the first color 0–92 and the strip 92–100.
    val height = (drawScope.size.height).minus(inset)
    drawScope.drawRect(color = Color(firstColor.toULong()), size = Size(width, height))
    // The strip starts exactly where the first rect ends, so the two rects never overlap.
    drawScope.drawRect(color = Color(secondColor.toULong()), topLeft = Offset(0f, height), size = Size(width, inset))
  }
}
