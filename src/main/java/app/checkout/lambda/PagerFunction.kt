/*
 * Implements three single-argument callbacks picked by tag. The first shifts and scales an item by
 * how far it is from a reference position, the second places items into the shorter of two
 * columns, and the third sets a flag; captured and index are fixed at construction.
 */
package app.checkout.lambda

import A0.j0_2
import U0.N_2
import androidx.compose.ui.util.lerp
import j1.k0_2
import text.style.L_2

class PagerFunction(@JvmField val captured: Any?, @JvmField val index: Int, @JvmField val tag: Int) : (Any?) -> Any? {

    /**
     * This form always takes the else branch.
     */
    constructor(index: Int, captured: j0_2) : this(captured, index, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                val state = captured as l0.d_2
                val scope = p1 as N_2
                // Example: j() 3, index 2, k() 0.25 gives p 1.25 and fraction 0, so scale 0.8885;
                // p 0 gives scale 1.
                val p = Math.abs((state.j() - index) + state.k())
                // Only indices directly beside j() get a y value; any other index gets only the
                // scale.
                when (index) {
                    state.j() - 1 -> {
                        scope.y(lerp(start = scope.r.density * 20f, stop = -(scope.r.density * 20f), fraction = 1 - p.coerceIn(0f, 1f)))
                    }
                    state.j() + 1 -> {
                        scope.y(lerp(start = -(scope.r.density * 20f), stop = scope.r.density * 20f, fraction = 1 - p.coerceIn(0f, 1f)))
                    }
                }
                scope.k(lerp(start = 0.8885f, stop = 1f, fraction = 1 - p.coerceIn(0f, 1f)))
            }
            1 -> {
                val placeables = captured as java.util.ArrayList<k0_2>
                val placeableXs = p1 as j1.j0_2
                val columnHeightsY = IntArray(2) { 0 }
                placeables.forEach { placeable ->
                    val columnIndex = columnHeightsY.indices.fold(Int.MAX_VALUE to 0) { (min, index), i ->
                        if (columnHeightsY[i] < min) columnHeightsY[i] to i else min to index
                    }.second
                    placeableXs.e(placeable, index * columnIndex, columnHeightsY[columnIndex], 0f)
                    columnHeightsY[columnIndex] += placeable.b
                }
            }
            else -> {
                val isScrollToTopButtonShow = captured as j0_2
                val layoutInfo = p1 as L_2
                // Example: index 5 sets true only when c(0, false) returns less than 3.
                isScrollToTopButtonShow.setValue(index > 2 && layoutInfo.b.c(0, false) < index - 2)
            }
        }
        return Unit
    }
}
