/*
 * Lays children out in two columns like a masonry grid. Each child is measured at half the
 * available width and stacked under whichever column is currently shorter, and the layout takes
 * the taller column's height. Measuring and placing run the same shortest-column choice in the
 * same order, so each child is placed in the column whose height it was counted in.
 */
package app.ui4

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class TwoColumnMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // An unbounded width has no half to measure against, so this throws IllegalStateException.
        if (!constraints.hasBoundedWidth)
            error("Unbounded width not supported")

        // Integer division: a max width of 301 gives columns of 150, and the spare pixel at the
        // right stays empty.
        val columnWidth = constraints.maxWidth / 2
        // The minimum width is capped at the column width so the copied constraints never have a
        // minimum above the maximum.
        val columnConstraints =
            constraints.copy(
                minWidth = constraints.minWidth.coerceAtMost(columnWidth),
                maxWidth = columnWidth
            )
        // These hold the running heights of the left and right columns, both starting at 0. Ties
        // go to the left column, because indexOf returns the first match.
        val columnHeights = IntArray(2) { 0 }
        val placeables =
            measurables.map { measurable ->
                // Each item goes to the currently shorter column
                val column = columnHeights.indexOf(columnHeights.min())
                val placeable = measurable.measure(columnConstraints)
                columnHeights[column] += placeable.height
                placeable
            }
        // The taller column's height, clamped between the incoming minimum and maximum height.
        val height = (columnHeights.maxOrNull() ?: 0)
            .coerceIn(
                constraints.minHeight,
                constraints.maxHeight
            )
        val width = constraints.maxWidth
        return layout(width, height) {
            val columnY = IntArray(2) { 0 }
            placeables.forEach { placeable ->
                val column = columnY.indexOf(columnY.min())
                placeable.place(column * columnWidth, columnY[column])
                columnY[column] += placeable.height
            }
        }
    }
}
