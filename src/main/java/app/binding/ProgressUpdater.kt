package app.binding

import app.mealplan.MenuViewModel
import N1.c_2
import j1.y_2

class ProgressUpdater(
    private val owner: MenuViewModel,
    private val value: Int,
    private val converter: c_2,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(input: Any): Any {
        // Input that isn't a y_2 throws ClassCastException.
        val coordinates = input as y_2
        // The low 32 bits of the packed position hold the vertical coordinate
        val density = if (kind != 0) {
            val dp = value.toFloat()
            (converter.W(dp) - Float.fromBits((coordinates.e(0L) and 0xffffffffL).toInt())).toInt()
        } else {
            val dp = value.toFloat()
            (converter.W(dp) - Float.fromBits((coordinates.e(0L) and 0xffffffffL).toInt())).toInt()
        }
        // Stores converter.W of the value minus the vertical coordinate, truncated toward zero;
        // e.g. 100.0 minus 37.5 gives 62.
        owner.offsetState.intValue = density
        return Unit
    }
}
