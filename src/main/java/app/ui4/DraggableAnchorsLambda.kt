package app.ui4

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class DraggableAnchorsLambda(
    private val anchorOffset: Dp,
    private val density: Density
) : (d0.p0_2<SaverResult>) -> Unit {
    override fun invoke(it: d0.p0_2<SaverResult>) {
        // Open sits anchorOffset pixels in the negative direction, and Close at zero.
        it.a(SaverResult.Open, -with(density) { anchorOffset.toPx() })
        it.a(SaverResult.Close, 0f)
    }
}
