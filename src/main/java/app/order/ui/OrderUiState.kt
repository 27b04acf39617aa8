/*
 * Holds an order's state text and button title with their colors; colors default to Unspecified.
 */
package app.order.ui

import androidx.compose.ui.graphics.Color

data class UIOrder(
  val stateText: String,
  val stateColor: Color = Color.Unspecified,
  val btnTitle: String = "",
  val btnBackground: Color = Color.Unspecified,
)
