package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** A measured width in pixels as a layout size. */
fun pxToDp(px: Int, density: Density): Dp = with(density) { px.toDp() }
