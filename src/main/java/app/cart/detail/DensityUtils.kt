package app.cart.detail

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** [dp] dp in pixels at [density] (the list pages' drag-to-load-more threshold). */
fun dpToPx(dp: Int, density: Density): Float = with(density) { dp.dp.toPx() }
