/*
 * Holds whether a border is drawn, along with its shape and color.
 */
package app.ui4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

class BorderStyle(val enabled: Boolean, val shape: Shape, val color: Color)
