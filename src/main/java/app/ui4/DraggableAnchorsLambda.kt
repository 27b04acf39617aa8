/*
 * Supplies the two anchors of an ExpandState drag, imported here as SaverResult: Close at zero,
 * Open to the negative side.
 */
package app.ui4

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import app.ui4.ExpandState as SaverResult

class DraggableAnchorsLambda(
    private val anchorOffset: Dp,
    private val density: Density
) : (DraggableAnchorsConfig<SaverResult>) -> Unit {
    override fun invoke(it: DraggableAnchorsConfig<SaverResult>) {
        // Open sits at the negated pixel value of anchorOffset, so 80.dp at density 2 gives -160f.
        with(it) { SaverResult.Open at -with(density) { anchorOffset.toPx() } }
        with(it) { SaverResult.Close at 0f }
    }
}
