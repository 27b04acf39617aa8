/*
 * Serves several offset lambdas of a BottomSheetState, with index choosing which one. Indexes 0
 * and 1 take a Density and return the drag state's current offset, rounded, as a horizontal
 * IntOffset with y at zero; any other index takes a Float and returns a distance in pixels.
 */
package app.ui4

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import androidx.compose.ui.unit.dp

class OffsetLambda(private val sheetState: BottomSheetState, private val index: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when(index) {
            0 -> {
                p1 as Density
                IntOffset(sheetState.anchoredDraggableState.offset.roundToInt(), 0)
            }
            1 -> {
                p1 as Density
                IntOffset(sheetState.anchoredDraggableState.offset.roundToInt(), 0)
            }
            else -> {
                p1 as Float
                // Half of anchorThreshold is read as dp and converted with the sheet's density: a
                // threshold of 100 gives 50.dp, which is 100f at density 2.
                with(sheetState.density) { (sheetState.anchorThreshold / 2).dp.toPx() }
            }
        }
    }
}
