package app.cart.detail

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** [dp] dp in pixels at [density] (app.common.dpToPx; the list pages' drag-to-load-more threshold). */
fun dpToPx(dp: Int, density: Density): Float = app.common.dpToPx(dp.dp, density)
