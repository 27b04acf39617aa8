/*
 * Draws either a thin vertical bar or a tinted area above a drawable, picked by the constructor
 * used: the Density one stores the given style, while the Drawable one fixes style 2. payload
 * holds the matching Density or Drawable, and invoke casts it according to style, so styles 0 and
 * 1 draw the same bar.
 */
package app.orderui

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.cart.detail.drawDrawable

class MultiStyleDrawer : Function1<DrawScope, Unit> {
  private val style: Int
  private val tint: Long
  private val payload: Any

  constructor(tint: Long, drawable: Drawable) {
    style = 2
    this.tint = tint
    payload = drawable
  }

  constructor(density: Density, tint: Long, style: Int) {
    this.style = style
    payload = density
    this.tint = tint
  }

  override fun invoke(drawScope: DrawScope): Unit {
      when (style) {
          0 -> {
            val density = payload as Density
            val barWidth = with(density) { 2.dp.toPx() }
            // The 2dp-wide bar starts 6dp from the right edge, so it covers the band from 6dp to
            // 4dp in from that edge over the full height.
            drawScope.drawRect(color = Color(tint.toULong()), topLeft = Offset(drawScope.size.width - with(density) { 6.dp.toPx() }, 0f),
             size = Size(barWidth, drawScope.size.height))
          }
          1 -> {
            val density = payload as Density
            val barWidth = with(density) { 2.dp.toPx() }
            drawScope.drawRect(color = Color(tint.toULong()), topLeft = Offset(drawScope.size.width - with(density) { 6.dp.toPx() }, 0f),
             size = Size(barWidth, drawScope.size.height))
          }
          else -> {
            // Leaves an 18dp strip at the bottom; the tint fills everything above it and the
            // drawable is placed starting at the strip's top.
            val height = drawScope.size.height - with(drawScope) { 18.dp.toPx() }
            drawScope.drawRect(color = Color(tint.toULong()), size = drawScope.size.copy(height = height))
            drawScope.drawDrawable(payload as Drawable, top = height.toInt())
          }
      }
  }
}
