package app.cart.detail

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** [this] pixels as a dp value (the scan overlay's measured sizes). */
fun Int.intToPx(density: Density): Float = with(density) { this@intToPx.toDp().value }

/** [this] dp in pixels (the scan overlay's thresholds). */
fun Int.floatToDp(density: Density): Float = with(density) { this@floatToDp.dp.toPx() }
